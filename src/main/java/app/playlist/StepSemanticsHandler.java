/*
 * One lambda class serves two roles, chosen by the col value given at construction. With col 0 it
 * takes a slider position and writes the resulting step index into the shared playMode state. Any
 * other col sets a semantics content description for the step button, based on how far playMode is
 * from the end of the list.
 */
package app.playlist;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.api.ApiUtils;
import functions.ValueCallback;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class StepSemanticsHandler extends Lambda implements ValueCallback {
    public final int $col;
    public final List $modeIcons;
    public final MutableIntState $playMode;

    public StepSemanticsHandler(List modeIcons, MutableIntState playMode, int col) {
        super(1);
        this.$col = col;
        this.$modeIcons = modeIcons;
        this.$playMode = playMode;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = ApiResult.Unit.INSTANCE;
        List modeIcons = this.$modeIcons;
        MutableIntState playMode = this.$playMode;
        // 0: slider position to step index; otherwise the step button's semantics
        switch (this.$col) {
            case 0:
                float position = ((Number)arg).floatValue();
                // The position is converted to an int, then passed to a helper along with 0 and
                // the last index of modeIcons; the result becomes the new play mode.
                final int step = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(Dp.AnimationDuration.toInt(position), 0, modeIcons.size() - 1);
                playMode.setValue(step);
                return unit;
            default:
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                final String description;
                // Before the last step the button is described with the first string, and on the
                // last index with the second string.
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
