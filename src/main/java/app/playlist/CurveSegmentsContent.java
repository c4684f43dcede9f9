/*
 * Places the report's month labels along the box by turning each label's week index into a
 * fraction of the plotted day range and multiplying that by the box's max width to get a start
 * padding. Labels outside a small window around the range are left out. Every label, shown or not,
 * gets its own replaceable group, so the number of groups per label stays the same.
 */
package app.playlist;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.music.HeatMonthLabel;
import app.music.ListenReport;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the axis row under the report's trend chart (a BoxWithConstraints): the report's month
 * labels, each at its week's place in the plotted range offset..offset + spacing (in days), in 9 sp
 * text of the line colour at half alpha.
 */
public final class CurveSegmentsContent extends Lambda implements Function3 {
    public final ListenReport scope;

    public final int offset;
    public final int spacing;
    public final long color;

    public CurveSegmentsContent(ListenReport scope, int i, int i2, long j) {
        super(3);
        this.scope = scope;
        this.offset = i;
        this.spacing = i2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ChangeCheck.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 1 and 2 of changed are clear, the composer is asked whether the scope changed
        // (4) or not (2). Recomposition is skipped only when the masked flags come out as 18,
        // meaning unchanged, and the composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.changed($this$BoxWithConstraints) ? 4 : 2) | changed : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = LayoutKt.BoxScope.getMaxWidth($this$BoxWithConstraints);
            for (HeatMonthLabel label : (List<HeatMonthLabel>) this.scope.heatMonths) {
                // Weeks become days before the offset is subtracted: weekIndex 10, offset 14,
                // spacing 140 gives (70 - 14) / 140 = 0.4. The float cast comes before the
                // division, so the result is not truncated.
                float fraction = (float) ((label.weekIndex * 7) - this.offset) / this.spacing;
                // The group opens before the visibility test, so a label that moves in or out of
                // the window changes what the group holds but not the group structure.
                composer.startReplaceableGroup(1111791178);
                // The window runs a little past the left edge (-0.04) and stops at 0.95. With
                // spacing 0 the fraction is infinite or NaN, both comparisons fail, and the label
                // is hidden.
                if (-0.04f <= fraction && fraction <= 0.95f) {
                    long color = AnimationCore.ColorUtils.withAlpha(this.color, 0.5f);
                    long size = TextUnitKt.getSp(9);
                    // The fraction is passed with bounds 0 and 0.92 to AntiFRpGw_2.A_xYUUnTW1n,
                    // and that result times maxWidth becomes the label's start padding in pixels.
                    Modifier labelModifier = androidx.compose.foundation.layout.A3XLSYs_2.AGcnVR5li(androidx.compose.foundation.layout.A2A3_2.A6PeYX2wozEm(Modifier.Companion, com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(fraction, 0.0f, 0.92f) * maxWidth, 0.0f, 2));
                    text.Texts.text(label.label, labelModifier, color, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 384, 126960);
                }
                composer.endReplaceableGroup();
            }
        }
        return ApiResult.Unit.INSTANCE;
    }
}
