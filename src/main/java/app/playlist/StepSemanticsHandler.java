package app.playlist;

import java.util.List;

public final class StepSemanticsHandler extends ChangeCheck.Lambda implements ComposeFunctions.UpdateListener {
    public final int $col;
    public final List $modeIcons;
    public final ComposerHolder.Countdown $playMode;

    public StepSemanticsHandler(List modeIcons, ComposerHolder.Countdown playMode, int col) {
        super(1);
        this.$col = col;
        this.$modeIcons = modeIcons;
        this.$playMode = playMode;
    }

    @Override
    public final Object invoke(Object arg) {
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        List modeIcons = this.$modeIcons;
        ComposerHolder.Countdown playMode = this.$playMode;
        // 0: slider position to step index; otherwise the step button's semantics
        switch (this.$col) {
            case 0:
                float position = ((Number)arg).floatValue();
                // The bounds 0 and size - 1 keep the stored step a valid index into modeIcons,
                // even for positions past either end.
                final int step = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(Dp.AnimationDuration.toInt(position), 0, modeIcons.size() - 1);
                float badgeSize = ItemRenderer.BadgeSize;
                playMode.setValue(step);
                return unit;
            default:
                SemanticsScope scope = (SemanticsScope)arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                final String description;
                // Before the last index, the button is described as going to the next step. On the
                // last step, it is described as finishing the guide.
                if (playMode.getValue() < ApiUtils.CollectionIndexes.lastIndex(modeIcons)) {
                    description = "下一步";
                } else {
                    description = "完成引导";
                }

                SemanticsProperties.setContentDescription(scope, description);
                return unit;
        }
    }
}
