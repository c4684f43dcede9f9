/*
 * Paints a rounded horizontal progress bar that is 11 times the density tall, centered vertically
 * and drawn in layers. The first layer is a track, which is a shadow fill plus an inset glow
 * outline when highlighted and trackFillColor otherwise. Next comes a ringColor fill sized from
 * ringStrokeWidth times the canvas width, and when highlighted a glow outline is drawn over that
 * fill. dark only picks alpha values, and later draws cover earlier ones.
 */
package app.playlist;

import app.text.font.Drawing;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

// GENERATED WRAPPER: Canvas draw lambda for a rounded progress bar
public final class SpinnerDrawAction extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final boolean highlighted;
    public final boolean dark;
    public final long trackFillColor;
    public final float ringStrokeWidth;
    public final long ringColor;

    public SpinnerDrawAction(boolean highlighted, boolean dark, long trackFillColor, float ringStrokeWidth, long ringColor) {
        super(1);

        this.highlighted = highlighted;
        this.dark = dark;
        this.trackFillColor = trackFillColor;
        this.ringStrokeWidth = ringStrokeWidth;
        this.ringColor = ringColor;
    }

    @Override
    public final Object invoke(Object p1) {

        Drawing.Canvas state = (Drawing.Canvas)p1;
        ChangeCheck.Intrinsics.checkNotNullParameter(state, "$this$Canvas");

        // 11dp tall bar, vertically centered, with fully rounded ends
        float barHeight = (state.density() * 11.0f);
        // Example: a canvas 40 px high at density 2 gives a barHeight of 22 and a top of (40 - 22)
        // / 2 = 9.
        float top = ((Geometry.SizeValue.heightOf(state.size()) - barHeight) / 2.0f);
        float halfHeight = (barHeight / 2.0f);
        // Both radii equal half the bar height, so a 22 px bar gets radius 11 and fully rounded
        // ends.
        long corners = Dimensions.Packing.cornerRadius(halfHeight, halfHeight);
        if (highlighted) {
            Drawing.Canvas.drawRoundedRect(
            state,
            Palette.ColorValues.withAlpha(Palette.ColorValues.shadowColor, dark ? 0.45f : 0.22f),
            Positions.Packing.offset(0.0f, top),
            Dimensions.Packing.sizeOf(Geometry.SizeValue.widthOf(state.size()), barHeight),
            corners,
            null,
            240
        );

            float strokeWidth = (state.density() * 1.0f);
            long strokeColor = Palette.ColorValues.withAlpha(Palette.ColorValues.glowColor, dark ? 0.3f : 0.55f);
            // Offsetting by half a stroke and shrinking width and height by a full stroke moves
            // the outline inward by half a stroke on every side; at density 2 that is a 2 px
            // stroke inset by 1 px.
            float halfStroke = (strokeWidth / 2.0f);
            Drawing.Canvas.drawRoundedRect(
            state,
            strokeColor,
            Positions.Packing.offset(halfStroke, (top + halfStroke)),
            Dimensions.Packing.sizeOf((Geometry.SizeValue.widthOf(state.size()) - strokeWidth), (barHeight - strokeWidth)),
            corners,
            new Drawing.Stroke(strokeWidth, 0.0f, 0, 0, null, 30),
            224
        );
        } else {
            long trackOffset = Positions.Packing.offset(0.0f, top);
            long trackSize = Dimensions.Packing.sizeOf(Geometry.SizeValue.widthOf(state.size()), barHeight);
            Drawing.Canvas.drawRoundedRect(
            state,
            trackFillColor,
            trackOffset,
            trackSize,
            corners,
            null,
            240
        );
        }

        // filled part is never narrower than the bar height
        float progressWidth = AntiFRpGw_2.AXGlh7U((Geometry.SizeValue.widthOf(state.size()) * ringStrokeWidth), barHeight);
        // progressWidth starts from ringStrokeWidth times the canvas width, so 0.5 on a 300 px
        // canvas gives 150, with barHeight passed as the helper's second argument.
        long progressOffset = Positions.Packing.offset(0.0f, top);
        long progressSize = Dimensions.Packing.sizeOf(progressWidth, barHeight);
        Drawing.Canvas.drawRoundedRect(
            state,
            ringColor,
            progressOffset,
            progressSize,
            corners,
            null,
            240
        );
        // This outline uses progressWidth rather than the full width, so it traces only the filled
        // part, and drawing it last keeps it above the fill.
        if (highlighted) {
            Drawing.Canvas.drawRoundedRect(
            state,
            Palette.ColorValues.withAlpha(Palette.ColorValues.glowColor, dark ? 0.22f : 0.3f),
            Positions.Packing.offset(0.0f, top),
            Dimensions.Packing.sizeOf(progressWidth, barHeight),
            corners,
            new Drawing.Stroke(state.density() * 1.0f, 0.0f, 0, 0, null, 30),
            224
        );
        }
        return ApiResult.Unit.INSTANCE;
    }
}
