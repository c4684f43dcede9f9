/*
 * Draws a two-layer progress ring on a Canvas for the play-mode steps. The first arc is a full
 * 360-degree background ring, coloured from the accent colour with alpha 0.18 when the mode toggle
 * is shown, otherwise from the genre's card colour. The second arc is drawn over it in the track
 * colour, and its sweep grows with the index held in the shared playMode state.
 */
package app.playlist;

import AnimationCore.ColorUtils;
import ImagePainter.OffsetFactory;
import androidx.compose.runtime.MutableIntState;
import app.font.ui.JunColors;
import app.text.font.DrawScope;
import app.text.font.Stroke;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressRingDrawer2 extends Lambda implements Function1 {
    public final boolean $showModeToggle;
    public final long $accentColor;
    public final JunColors $currentGenre;
    public final List $modeIcons;
    public final long $trackColor;
    public final MutableIntState $playMode;

    public ProgressRingDrawer2(boolean showModeToggle, long accentColor, JunColors currentGenre, List modeIcons, long trackColor, MutableIntState playMode) {
        super(1);
        this.$showModeToggle = showModeToggle;
        this.$accentColor = accentColor;
        this.$currentGenre = currentGenre;
        this.$modeIcons = modeIcons;
        this.$trackColor = trackColor;
        this.$playMode = playMode;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) receiver;
        ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The stroke is 6 density units wide in pixels, and half of it goes into the inset so the
        // stroke is not cut off at the canvas edge.
        float strokeWidth = 6.0F * drawScope.getDensity();
        float halfStroke = strokeWidth / 2.0F;
        float inset = DrawScope.toPx(drawScope, (float)2) + halfStroke;
        float width = Dimensions.SizeUtils.width(DrawScope.getSize(drawScope));
        float doubleInset = (float)2 * inset;
        // Each side loses the inset at both ends: if the inset is 10 px, a 100 x 100 canvas gives
        // an 80 x 80 arc placed at (10, 10).
        long arcSize = Geometry.SizeFactory.sizeOf(width - doubleInset, Dimensions.SizeUtils.height(DrawScope.getSize(drawScope)) - doubleInset);
        // Full background ring
        DrawScope.drawArc$default(drawScope, this.$showModeToggle ? ColorUtils.withAlpha(this.$accentColor, 0.18F) : this.$currentGenre.card, -90.0F, 360.0F, false, OffsetFactory.create(inset, inset), arcSize, Stroke.create(strokeWidth, 0.0F, 0, 0, null, 30), 832);
        // Progress arc up to and including the current step
        float sweep = (float)(this.$playMode.getValue() + 1) / (float)this.$modeIcons.size() * 360.0F;
        long topLeft = OffsetFactory.create(inset, inset);
        androidx.compose.ui.graphics.drawscope.Stroke progressStroke = Stroke.create(strokeWidth, 0.0F, 1, 0, null, 26);
        // Both arcs start at -90 degrees, which is the top of the ring, so the progress arc grows
        // from there over the background ring.
        DrawScope.drawArc$default(drawScope, this.$trackColor, -90.0F, sweep, false, topLeft, arcSize, progressStroke, 832);
        return ApiResult.Unit.INSTANCE;
    }
}
