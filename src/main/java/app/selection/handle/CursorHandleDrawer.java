/*
 * One-argument Kotlin function object with two bodies, picked by caseIndex, which each constructor
 * fixes. Body 0 takes a registry item, builds an image from it using half of a value read from the
 * item, wraps the color in a mode-5 tint filter, and passes a LoudnessModel built from payload,
 * highlighted, the image and the filter back to the item. Body 1 is a canvas drawing block that
 * strokes a rounded frame and then draws a small preview chosen by the LayoutStyle ordinal in
 * payload. The type of payload depends on the constructor, so each body's cast holds only for its
 * own constructor.
 */
package app.selection.handle;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import app.font.ui.LayoutStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CursorHandleDrawer extends Lambda implements Function1 {
    // Selects which of the two drawing bodies below this instance runs.
    public final int caseIndex;

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                Aef.A4HFKgPnk9deO_2 registryItem = (Aef.A4HFKgPnk9deO_2) p0;
                Ag26t.A6PeYX2wozEm_2 image = A2A3.A2A3_2.AQsqutV8(registryItem, AfRzyTzz7nPH5dk.A5xzq9_2.A4HFKgPnk9deO(registryItem.ABUB2K8mHEys1GoA.A6PeYX2wozEm()) / 2.0f);
                long tint = this.color;
                ColorFilter filter;
                // On API 29 and later the filter comes from a helper given the color and mode 5;
                // older versions fall back to a PorterDuffColorFilter built from a converted color
                // and mode.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = Ag26t.AHGG_JOp_2.A2A3.A2A3(tint, 5);
                } else {
                    filter = new PorterDuffColorFilter(Ag26t.A_xYUUnTW1n_2.AV4aN(tint), Ag26t.A_xYUUnTW1n_2.AWv4OELmfFJ(5));
                }
                // payload is cast to the action type here, which only succeeds for instances made
                // by the first constructor.
                return registryItem.A2A3(new LoudnessModel((D5g1KqZeU.A2A3_2) payload, this.highlighted, image, new Ag26t.AGcnVR5li_2(tint, 5, filter)));
            default:
                AgOclPtt.A5ZsP1af2Xmdx_2 canvas = (AgOclPtt.A5ZsP1af2Xmdx_2) p0;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                float strokeWidth = canvas.AaA0kA4B_bYqmW8T(1.4f);
                // Highlighting raises the frame alpha from 0.42 to 0.9 and the fill alpha from
                // 0.28 to 0.55.
                float frameAlpha = this.highlighted ? 0.9f : 0.42f;
                long baseColor = this.color;
                long frameColor = Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(baseColor, frameAlpha);
                long fillColor = Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(baseColor, this.highlighted ? 0.55f : 0.28f);
                long outerRadius = A2A3.A2A3_2.A3XLSYs(canvas.AaA0kA4B_bYqmW8T(4f), canvas.AaA0kA4B_bYqmW8T(4f));
                long innerRadius = A2A3.A2A3_2.A3XLSYs(canvas.AaA0kA4B_bYqmW8T(2f), canvas.AaA0kA4B_bYqmW8T(2f));
                float two = 2;
                // The top-left corner sits half a stroke in from the canvas corner, and the size
                // is one full stroke smaller on each axis, so the outline is inset evenly on all
                // four sides.
                AgOclPtt.A5ZsP1af2Xmdx_2.Aq1RCWpUsY6k(canvas, frameColor, CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(strokeWidth / two, strokeWidth / two), A2A3.A2A3_2.AD6GnFV49O3i(AfRzyTzz7nPH5dk.A5xzq9_2.A4HFKgPnk9deO(canvas.A6PeYX2wozEm()) - strokeWidth, AfRzyTzz7nPH5dk.A5xzq9_2.A3BVP3ueHlRw(canvas.A6PeYX2wozEm()) - strokeWidth), outerRadius, new AgOclPtt.AAG2noqd_2(strokeWidth, 0.0f, 0, 0, null, 30), 224);
                // Previews fill a box inset by a canvas-scaled 4 on every side; innerWidth and
                // innerHeight are the canvas size minus twice that inset.
                float inset = canvas.AaA0kA4B_bYqmW8T(4f);
                float innerWidth = AfRzyTzz7nPH5dk.A5xzq9_2.A4HFKgPnk9deO(canvas.A6PeYX2wozEm()) - (inset * two);
                float innerHeight = AfRzyTzz7nPH5dk.A5xzq9_2.A3BVP3ueHlRw(canvas.A6PeYX2wozEm()) - (inset * two);
                // Each layout style gets its own small preview inside the frame.
                switch (((LayoutStyle) this.payload).ordinal()) {
                    // Five bars: the height left after four scaled 2.5 gaps is split by 5, and
                    // each bar is 72% of a row tall. For example, innerHeight 50 with a gap of 2.5
                    // gives rowHeight 8 and bars 5.76 tall. The first bar sits at the inset; the
                    // loop's four bars start (row + 1.05) rows lower and use 82% of the fill
                    // alpha.
                    case 0:
                        float rowHeight = (innerHeight - (canvas.AaA0kA4B_bYqmW8T(2.5f) * 4)) / 5;
                        long origin = CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(inset, inset);
                        AgOclPtt.A5ZsP1af2Xmdx_2.Aq1RCWpUsY6k(canvas, fillColor, origin, A2A3.A2A3_2.AD6GnFV49O3i(innerWidth, rowHeight * 0.72f), innerRadius, null, 240);
                        for (int row = 0; row < 4; row++) {
                            AgOclPtt.A5ZsP1af2Xmdx_2.Aq1RCWpUsY6k(canvas, Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(fillColor, Ag26t.AQ8m7XNEl9_Q8_2.A4HFKgPnk9deO(fillColor) * 0.82f), CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(inset, inset + ((row + 1.05f) * rowHeight)), A2A3.A2A3_2.AD6GnFV49O3i(innerWidth, rowHeight * 0.72f), innerRadius, null, 240);
                        }
                        break;
                    case 1:
                        // Three columns, each 46% of the width with a 10% gap. Index 0 is centred;
                        // indexes -1 and 1 shift one width plus one gap left or right and use half
                        // the fill alpha. With innerWidth 100 the lefts are inset-29, inset+27 and
                        // inset+83.
                        float columnWidth = 0.46f * innerWidth;
                        float columnGap = innerWidth * 0.1f;
                        float columnTop = (0.16f * innerHeight) + inset;
                        for (int column = -1; column < 2; column++) {
                            float center = inset + (innerWidth / 2.0f);
                            float columnLeft = center - (columnWidth / 2.0f);
                            long columnColor = fillColor;
                            if (column != 0) {
                                columnColor = Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(fillColor, Ag26t.AQ8m7XNEl9_Q8_2.A4HFKgPnk9deO(fillColor) * 0.5f);
                            }
                            AgOclPtt.A5ZsP1af2Xmdx_2.Aq1RCWpUsY6k(canvas, columnColor, CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(columnLeft + (column * (columnWidth + columnGap)), columnTop), A2A3.A2A3_2.AD6GnFV49O3i(columnWidth, innerHeight * 0.68f), innerRadius, null, 240);
                        }
                        break;
                    case 2:
                        // Three stacked cards drawn from layer 2 down to 0, so layer 0 is painted
                        // last and lies on top. Each higher layer sits 9% of the width further
                        // left and 5% of the height higher, and loses 28% of the fill alpha, so
                        // layer 2 keeps 44%.
                        float cardWidth = innerWidth * 0.62f;
                        float cardHeight = innerHeight * 0.6f;
                        float stepX = innerWidth * 0.09f;
                        float stepY = innerHeight * 0.05f;
                        for (int layer = 2; -1 < layer; layer--) {
                            float baseLeft = (inset + innerWidth) - cardWidth;
                            float layerAlpha = Ag26t.AQ8m7XNEl9_Q8_2.A4HFKgPnk9deO(fillColor) * (1.0f - (layer * 0.28f));
                            float left = baseLeft - (layer * stepX);
                            long layerColor = Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(fillColor, layerAlpha);
                            AgOclPtt.A5ZsP1af2Xmdx_2.Aq1RCWpUsY6k(canvas, layerColor, CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(left - (0.04f * innerWidth), (innerHeight / 2.0f) + inset - (cardHeight / 2.0f) - (layer * stepY)), A2A3.A2A3_2.AD6GnFV49O3i(cardWidth, cardHeight), innerRadius, null, 240);
                        }
                        break;
                    case 3:
                        // A 3 by 4 grid with scaled 1.6 gaps: the width loses two gaps for three
                        // columns and the height three gaps for four rows. Cells where row +
                        // column is even get the full fill alpha and the others 60%, giving a
                        // checkerboard.
                        float gap = canvas.AaA0kA4B_bYqmW8T(1.6f);
                        float three = 3;
                        float cellWidth = (innerWidth - (gap * two)) / three;
                        float cellHeight = (innerHeight - (three * gap)) / 4;
                        for (int row = 0; row < 4; row++) {
                            for (int column = 0; column < 3; column++) {
                                AgOclPtt.A5ZsP1af2Xmdx_2.Aq1RCWpUsY6k(canvas, Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(fillColor, (row + column) % 2 == 0 ? Ag26t.AQ8m7XNEl9_Q8_2.A4HFKgPnk9deO(fillColor) : Ag26t.AQ8m7XNEl9_Q8_2.A4HFKgPnk9deO(fillColor) * 0.6f), CPvj3dL2jG.A2A3_2.A6PeYX2wozEm((cellWidth + gap) * column + inset, ((cellHeight + gap) * row) + inset), A2A3.A2A3_2.AD6GnFV49O3i(cellWidth, cellHeight), innerRadius, null, 240);
                            }
                        }
                        return Unit.INSTANCE;
                }
                // Ordinals above 3 draw only the frame.
                return Unit.INSTANCE;
        }
    }

    /**
     * Holds the action for body 0 or the LayoutStyle for body 1, set by whichever constructor ran.
     */
    public final Object payload;
    /**
     * Packed color used as the tint in body 0 and as the frame and fill base in body 1.
     */
    public final long color;
    public final boolean highlighted;

    /**
     * super(1) declares arity one to the Kotlin function machinery.
     */
    public CursorHandleDrawer(long color, D5g1KqZeU.A2A3_2 action, boolean highlighted) {
        super(1);
        this.caseIndex = 0;
        this.color = color;
        this.payload = action;
        this.highlighted = highlighted;
    }

    public CursorHandleDrawer(long color, boolean highlighted, LayoutStyle layoutStyle) {
        super(1);
        this.caseIndex = 1;
        this.color = color;
        this.highlighted = highlighted;
        this.payload = layoutStyle;
    }

}
