/*
 * A one-argument Kotlin function object whose constructor int picks one of three bodies. Variant 0
 * sets layer clipping from a boolean supplier. Variant 1 draws a three-row icon of dots and bars
 * on a Canvas. Any other value sets up a shadowed, shaped, clipped graphics layer. Each variant
 * reads the boolean flag and the untyped object field in its own way, so the object has to be the
 * type that variant casts it to.
 */
package app.animation;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.font.ui.JunColors;

import drawing.DrawingScope;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class ContentDrawLambda extends Lambda implements Function1 {
    // Selects which lambda body runs.
    public final int variant;
    public final boolean isIncoming;
    /**
     * For variant 0 this holds a Function0 returning Boolean, for variant 1 a JunColors palette,
     * and for the default variant a Shape. A mismatched type fails the cast with a
     * ClassCastException.
     */
    public final Object isActive;

    public ContentDrawLambda(int i, Object obj, boolean z) {
        super(1);
        this.variant = i;
        this.isIncoming = z;
        this.isActive = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // Clipping is on only when the block is not incoming and the supplier returns
                // true. When incoming is true, && short-circuits and the supplier is never called.
                graphicsLayer.setClip(!this.isIncoming && ((Boolean) ((Function0) this.isActive).invoke()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                DrawScope canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                boolean z = this.isIncoming;
                JunColors accentColors = (JunColors) this.isActive;
                // Incoming picks the primary colour and otherwise the secondary one. Both are
                // long-packed colour values.
                long j = z ? accentColors.primary : accentColors.secondary;
                float radius = ComposeTypography.SizeFractions.scaledMinSide(canvas, 0.14f);
                long firstCenter = ComposeTypography.SizeFractions.pointAt(canvas, 0.2f, ComposeTypography.SizeFractions.scaledWidth(canvas, 0.14f));
                // Each dot uses 60% of the radius, which is 14% of the scaled shorter side. The
                // full radius is used again below as the bar stroke width.
                float dotRadius = radius * 0.6f;
                // The three dots use fractions 0.2, 0.5 and 0.8 for pointAt's first argument. All
                // three share the same second argument, 14% of the scaled width.
                DrawingScope.drawCircle(canvas, j, dotRadius, firstCenter, null, 120);
                DrawingScope.drawCircle(canvas, j, dotRadius, ComposeTypography.SizeFractions.pointAt(canvas, 0.5f, ComposeTypography.SizeFractions.scaledWidth(canvas, 0.14f)), null, 120);
                DrawingScope.drawCircle(canvas, j, dotRadius, ComposeTypography.SizeFractions.pointAt(canvas, 0.8f, ComposeTypography.SizeFractions.scaledWidth(canvas, 0.14f)), null, 120);
                IntIterator it = new IntRange(0, 2).iterator();
                while (it.hasNext()) {
                    // Rows 0, 1 and 2 give y at 20%, 50% and 80% of the height. For example, row 1
                    // gives (1 * 0.3 + 0.2) = 0.5. These are the same fractions passed to pointAt
                    // for the dots.
                    float y = (it.nextInt() * 0.3f + 0.2f) * DrawingScope.height(canvas);
                    // Each bar runs from 34% to 94% of the width and is stroked with the full
                    // radius.
                    DrawingScope.drawLine(canvas, j,
                            DrawingScope.offset(DrawingScope.width(canvas) * 0.34f, y),
                            DrawingScope.offset(DrawingScope.width(canvas) * 0.94f, y), radius, 1, 480);
                }
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                // Elevation is 8 times the density, which is 8 dp in pixels, when incoming, and
                // zero otherwise.
                graphicsLayer2.setShadowElevation(this.isIncoming ? graphicsLayer2.getDensity() * 8 : 0.0f);
                graphicsLayer2.setShape((Shape) this.isActive);
                graphicsLayer2.setClip(true);
                // Both scale axes are set back to 1 every time the block runs.
                graphicsLayer2.setScaleX(1.0f);
                graphicsLayer2.setScaleY(1.0f);
                return Unit.INSTANCE;
        }
    }
}
