/*
 * Draws one of three small line-art icons into a canvas draw scope, picked by the ordinal of the
 * captured IconMode and coloured from the three captured colour values. All coordinates and stroke
 * widths are fractions of the canvas width and height read on each invoke, so the icon scales with
 * its canvas. Circle radii and corner radii scale with the width alone. Ordinals other than 0, 1
 * and 2 draw nothing.
 */
package app.playlist;

public final class StatusIconPainter extends ChangeCheck.Lambda implements functions.Function1 {
    public final IconMode mode;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;

    public StatusIconPainter(IconMode mode, long primaryColor, long secondaryColor, long tertiaryColor) {
        super(1);
        this.mode = mode;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        drawing.DrawScope drawScope = (drawing.DrawScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = geometry.SizeUtils.getWidth(drawScope.getSize());
        float height = geometry.SizeUtils.getHeight(drawScope.getSize());
        // The glyph drawn depends on the mode's ordinal.
        switch (this.mode.ordinal()) {
            // This is an outlined box spanning 20–80% of the width and 28–72% of the height,
            // holding a tick made of two strokes in the primary colour.
            case 2:
                long topLeft = offsets.OffsetFactory.offset(0.2f * width, 0.28f * height);
                long boxSize = shapes.SizeFactory.size(0.6f * width, 0.44f * height);
                float f = 0.08f * width;
                drawing.DrawScope.drawRoundRect(drawScope, this.secondaryColor, topLeft, boxSize, shapes.SizeFactory.cornerRadius(f, f), new drawing.Stroke(0.02f * width, 0.0f, 0, 0, null, 30), 224);
                long lineStart = offsets.OffsetFactory.offset(0.36f * width, 0.5f * height);
                long lineMid = offsets.OffsetFactory.offset(0.46f * width, 0.6f * height);
                long lineColor = this.primaryColor;
                float f2 = width * 0.05f;
                // Both strokes share the joint at (0.46w, 0.6h) and the width f2, which is 5% of
                // the canvas width.
                drawing.DrawScope.drawLine(drawScope, lineColor, lineStart, lineMid, f2, 1, 480);
                long secondStart = offsets.OffsetFactory.offset(0.46f * width, 0.6f * height);
                long lineEnd = offsets.OffsetFactory.offset(0.68f * width, 0.38f * height);
                long secondColor = this.primaryColor;
                drawing.DrawScope.drawLine(drawScope, secondColor, secondStart, lineEnd, f2, 1, 480);
                return ApiResult.Unit.INSTANCE;
            // Three concentric shapes sit about the centre: a secondary ring of radius 0.34w, a
            // primary disc at 35% alpha of radius 0.22w, and a tertiary dot of radius 0.08w.
            case 1:
                float f3 = 0.5f * height;
                long center = offsets.OffsetFactory.offset(0.5f * width, f3);
                drawing.DrawScope.drawCircle(drawScope, this.secondaryColor, width * 0.34f, center, new drawing.Stroke(0.03f * width, 0.0f, 0, 0, null, 30), 104);
                drawing.DrawScope.drawCircle(drawScope, AnimationCore.ColorUtils.withAlpha(this.primaryColor, 0.35f), width * 0.22f, offsets.OffsetFactory.offset(0.5f * width, f3), null, 120);
                long innerCenter = offsets.OffsetFactory.offset(0.5f * width, f3);
                drawing.DrawScope.drawCircle(drawScope, this.tertiaryColor, 0.08f * width, innerCenter, null, 120);
                return ApiResult.Unit.INSTANCE;
            // Three stacked cards, each shifted 6% of the width right and 8% of the height down
            // from the last; i = 1 lands at (0.22w, 0.32h). The third card, i = 2, is filled in
            // primary at 28% alpha, and the others are outlined in secondary.
            case 0:
                int i = 0;
                do {
                    int i2 = i + 1;
                    drawing.DrawScope.drawRoundRect(drawScope, i == 2 ? AnimationCore.ColorUtils.withAlpha(this.primaryColor, 0.28f) : this.secondaryColor, offsets.OffsetFactory.offset((0.16f + (i * 0.06f)) * width, (0.24f + (i * 0.08f)) * height), shapes.SizeFactory.size(0.62f * width, height * 0.2f), shapes.SizeFactory.cornerRadius(width * 0.06f, width * 0.06f), i == 2 ? drawing.Fill.INSTANCE : new drawing.Stroke(width * 0.018f, 0.0f, 0, 0, null, 30), 224);
                    i = i2;
                } while (i < 3);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
