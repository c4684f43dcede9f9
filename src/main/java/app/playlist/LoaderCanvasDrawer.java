/*
 * Draws the contents of a Compose canvas, picking the picture by the integer variant set at
 * construction. Variant 0 draws a card with an accent cluster and a check mark, variant 1 draws
 * list rows under a magnifier, variant 2 draws a checklist with a plus badge, and every other
 * value draws a progress ring. Each constructor stores a tint color, an accent color and one
 * shared state object. That object is cast to JunColors in the first three branches and to a
 * Compose State in the ring branch. Every shape is placed as a fraction of the current canvas
 * size, so the picture scales with the canvas.
 */
package app.playlist;

import app.text.font.CanvasScope;
import app.text.font.Stroke;
import AnimationCore.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import Dimensions.SizeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.offset.OffsetFactory;
import RecomposeHolder.ComposeRuntime;
import app.size.SizeFactory;
import androidx.compose.runtime.State;
import app.font.ui.ColorSchemes;
import app.font.ui.JunColors;

/**
 * Canvas draw lambda; {@code variant} selects one of three small illustrations,
 * any other value draws a progress ring driven by the observed value.
 */
public final class LoaderCanvasDrawer extends Lambda implements Function1 {
    /**
     * Chooses the switch branch in invoke; it must agree with the runtime type of state, because
     * each branch casts state without a check.
     */
    public final int variant;

    /**
     * Builds the variant 0 picture; note that tintColor comes first here, unlike in the other
     * constructors. super(1) gives the Kotlin Lambda an arity of one, matching the single
     * draw-scope argument.
     */
    public LoaderCanvasDrawer(final long tintColor, final JunColors colors, final long accentColor) {
        super(1);
        this.variant = 0;
        this.tintColor = tintColor;
        this.state = colors;
        this.accentColor = accentColor;
    }

    /**
     * Takes any variant. For 0, 1 or 2 the state must be JunColors. Any other value sends invoke
     * to the ring branch, which casts state to State and then fails with a ClassCastException.
     */
    public LoaderCanvasDrawer(final JunColors state, final long tintColor, final long accentColor, final int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
        this.tintColor = tintColor;
        this.accentColor = accentColor;
    }

    /**
     * Fixes variant to 3, which no case label matches, so invoke draws the progress ring from the
     * given State.
     */
    public LoaderCanvasDrawer(final long tintColor, final long accentColor, final State state) {
        super(1);
        this.variant = 3;
        this.tintColor = tintColor;
        this.accentColor = accentColor;
        this.state = state;
    }

    /**
     * Called once per draw pass with the canvas DrawScope as its argument; it draws directly into
     * that scope and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        final Unit result = Unit.INSTANCE;
        final int variant = this.variant;
        final long accentColor = this.accentColor;
        final long tintColor = this.tintColor;
        final Object state = this.state;
        // Branch order has no effect because each branch ends in break; only 0, 1 and 2 have
        // labels, and every other variant lands in default.
        switch (variant) {
            case 0: {
                final androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)o;
                // Throws if the scope is null, before any size is read.
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                final float width = SizeUtils.width(CanvasScope.getSize(scope));
                final float height = SizeUtils.height(CanvasScope.getSize(scope));
                // On a 200 x 100 canvas the card starts at (28, 30), measures 132 x 26 and has
                // corner radius 12, filled with the tint at 16% alpha.
                final long cardColor = ColorUtils.withAlpha(tintColor, 0.16f);
                final long cardOffset = OffsetFactory.offset(0.14f * width, height * 0.3f);
                final long cardSize = SizeFactory.size(0.66f * width, height * 0.26f);
                final float cardCorner = 0.06f * width;
                CanvasScope.drawRoundRect(scope, cardColor, cardOffset, cardSize, SizeFactory.cornerRadius(cardCorner, cardCorner), null, 240);
                CanvasScope.drawCircle(scope, tintColor, height * 0.075f, OffsetFactory.offset(width * 0.26f, height * 0.43f), null, 120);
                // The two text-like lines use the theme text color at 50% and then 30% alpha. Both
                // start at x = 0.36 width, and the second line is shorter and thinner.
                final long firstLineColor = ColorUtils.withAlpha(((JunColors)state).text, 0.5f);
                final float x = width * 0.36f;
                final float firstLineY = height * 0.395f;
                CanvasScope.drawLine(scope, firstLineColor, OffsetFactory.offset(x, firstLineY), OffsetFactory.offset(0.68f * width, firstLineY), height * 0.022f, 1, 480);
                final long secondLineColor = ColorUtils.withAlpha(((JunColors)state).text, 0.3f);
                final float secondLineY = height * 0.475f;
                CanvasScope.drawLine(scope, secondLineColor, OffsetFactory.offset(x, secondLineY), OffsetFactory.offset(0.58f * width, secondLineY), height * 0.018f, 1, 480);
                final float centerX = width * 0.5f;
                final float centerY = height * 0.74f;
                // The cluster radius follows width only, so on a tall, narrow canvas the three
                // overlapping circles stay small while their center moves down with height.
                final float dotRadius = width * 0.09f;
                CanvasScope.drawCircle(scope, accentColor, dotRadius, OffsetFactory.offset(centerX - 0.75f * dotRadius, centerY), null, 120);
                CanvasScope.drawCircle(scope, accentColor, 0.8f * dotRadius, OffsetFactory.offset(centerX + 0.7f * dotRadius, centerY + 0.1f * dotRadius), null, 120);
                CanvasScope.drawCircle(scope, accentColor, 1.15f * dotRadius, OffsetFactory.offset(centerX, centerY - 0.15f * dotRadius), null, 120);
                final long arcTopLeft = OffsetFactory.offset(centerX - 1.9f * dotRadius, centerY - 2.35f * dotRadius);
                final float arcHeight = 2.2f * dotRadius;
                // A stroked arc sweeping 150 degrees from 30 degrees, placed above the cluster;
                // its box is 3.8 by 2.2 cluster radii.
                CanvasScope.drawArc(scope, tintColor, 30.0f, 150.0f, false, arcTopLeft, SizeFactory.size(3.8f * dotRadius, arcHeight), Stroke.create(width * 0.016f, 0.0f, 1, 0, null, 26), 832);
                // Both short lines below start from this shared point to the right of the cluster
                // and fan out upward.
                final float stemX = dotRadius * 1.55f + centerX;
                final float stemY = centerY - 1.35f * dotRadius;
                CanvasScope.drawLine(scope, tintColor, OffsetFactory.offset(stemX, stemY), OffsetFactory.offset(centerX + dotRadius * 1.0f, centerY - dotRadius * 2.0f), width * 0.016f, 1, 480);
                CanvasScope.drawLine(scope, tintColor, OffsetFactory.offset(stemX, stemY), OffsetFactory.offset(centerX + dotRadius * 1.85f, centerY - dotRadius * 1.95f), width * 0.016f, 1, 480);
                // The check mark is two segments meeting at (0.855 width, 0.3 height). On a 200 x
                // 100 canvas it runs (160, 24) to (171, 30) to (188, 19).
                final float checkStartY = height * 0.24f;
                final float checkStartX = width * 0.8f;
                final float checkJointX = width * 0.855f;
                final float checkJointY = height * 0.3f;
                final long checkJoint = OffsetFactory.offset(checkJointX, checkJointY);
                final long checkStart = OffsetFactory.offset(checkStartX, checkStartY);
                final long lineColor = tintColor;
                CanvasScope.drawLine(scope, lineColor, checkStart, checkJoint, width * 0.022f, 1, 480);
                // Rebuilds the same joint point so the second segment begins exactly where the
                // first ends.
                final long secondJoint = OffsetFactory.offset(checkJointX, checkJointY);
                final long checkEnd = OffsetFactory.offset(width * 0.94f, height * 0.19f);
                CanvasScope.drawLine(scope, tintColor, secondJoint, checkEnd, width * 0.022f, 1, 480);
                break;
            }
            default: {
                // Progress ring: a faint full track with the observed fraction drawn on top.
                final androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)o;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                final float density = scope.getDensity();
                // Stroke width scales with density. At density 2 it is 5.2 px.
                final float strokeWidth = 2.6f * density;
                // Half the stroke is added because a stroke is centered on the arc's outline; the
                // inset keeps the outer edge inside the canvas.
                final float inset = app.text.font.DrawScope.toPx(scope, 1) + strokeWidth / 2.0f;
                final float width = SizeUtils.width(CanvasScope.getSize(scope));
                // Shrinks the arc box by the inset on every side. A 100 x 100 canvas with a 5 px
                // inset gives a 90 x 90 box at (5, 5).
                final long arcSize = SizeFactory.size(width - 2 * inset, SizeUtils.height(CanvasScope.getSize(scope)) - 2 * inset);
                // A full 360-degree track at 15% tint stays behind the progress arc.
                CanvasScope.drawArc(scope, ColorUtils.withAlpha(tintColor, 0.15f), -90.0f, 360.0f, false, OffsetFactory.offset(inset, inset), arcSize, Stroke.create(strokeWidth, 0.0f, 0, 0, null, 30), 832);
                // Progress starts at -90 degrees, the top, and sweeps clockwise by 360 times the
                // State value. For example, 0.25 sweeps 90 degrees to the right side. The value is
                // not clamped here.
                CanvasScope.drawArc(scope, accentColor, -90.0f, 360.0f * ((Number) ((State) state).getValue()).floatValue(), false, OffsetFactory.offset(inset, inset), arcSize, Stroke.create(strokeWidth, 0.0f, 1, 0, null, 26), 832);
                break;
            }
            case 2: {
                final androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)o;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                final float width = SizeUtils.width(CanvasScope.getSize(scope));
                final float height = SizeUtils.height(CanvasScope.getSize(scope));
                final float rowX = width * 0.14f;
                final float rowWidth = width * 0.62f;
                final float rowHeight = height * 0.11f;
                // Three rows: the first two get a filled check mark, the last an empty ring.
                for (int i = 0; i < 3; ++i) {
                    // Rows sit at 0.26, 0.41 and 0.56 of height. Each is 0.11 height tall, so a
                    // gap of 0.04 height stays between them.
                    final float rowY = height * (0.26f + i * 0.15f);
                    long rowColor;
                    // Row fill is white at 10% on dark themes and black at 7% otherwise. It is
                    // recomputed each iteration from the same flag.
                    if (((JunColors)state).isDark) {
                        rowColor = ColorUtils.withAlpha(ColorUtils.WHITE, 0.1f);
                    }
                    else {
                        rowColor = ColorUtils.withAlpha(ColorUtils.BLACK, 0.07f);
                    }
                    CanvasScope.drawRoundRect(scope, rowColor, OffsetFactory.offset(rowX, rowY), SizeFactory.size(rowWidth, rowHeight), SizeFactory.cornerRadius(0.4f * rowHeight, 0.4f * rowHeight), null, 240);
                    final float iconX = rowX + rowHeight * 0.45f;
                    final float iconY = rowY + rowHeight * 0.5f;
                    // Rows 0 and 1 get a filled circle with a two-segment check drawn in the color
                    // ColorSchemes.pickTextColor returns for the tint. Row 2 gets only an outlined
                    // circle.
                    if (i < 2) {
                        CanvasScope.drawCircle(scope, tintColor, rowHeight * 0.26f, OffsetFactory.offset(iconX, iconY), null, 120);
                        final long checkColor = ColorSchemes.pickTextColor(tintColor);
                        // Check points scale with the icon radius r = 0.26 row height: from
                        // (-0.45r, 0) to (-0.1r, 0.4r), then up to (0.55r, -0.35r), relative to
                        // the icon center.
                        final long checkStart = OffsetFactory.offset(iconX - rowHeight * 0.26f * 0.45f, iconY);
                        final long checkJoint = OffsetFactory.offset(iconX - rowHeight * 0.26f * 0.1f, iconY + 0.4f * (rowHeight * 0.26f));
                        CanvasScope.drawLine(scope, checkColor, checkStart, checkJoint, rowHeight * 0.26f * 0.32f, 1, 480);
                        CanvasScope.drawLine(scope, ColorSchemes.pickTextColor(tintColor), OffsetFactory.offset(iconX - rowHeight * 0.26f * 0.1f, iconY + 0.4f * (rowHeight * 0.26f)), OffsetFactory.offset(iconX + rowHeight * 0.26f * 0.55f, iconY - rowHeight * 0.26f * 0.35f), rowHeight * 0.26f * 0.32f, 1, 480);
                    }
                    else {
                        CanvasScope.drawCircle(scope, tintColor, rowHeight * 0.26f, OffsetFactory.offset(iconX, iconY), Stroke.create(rowHeight * 0.26f * 0.24f, 0.0f, 0, 0, null, 30), 104);
                    }
                    // The label line ends at 0.62, 0.56 and then 0.50 of the row width, so each
                    // row's line is shorter than the one above.
                    CanvasScope.drawLine(scope, ColorUtils.withAlpha(((JunColors)state).text, 0.45f), OffsetFactory.offset(rowX + rowHeight * 0.85f, iconY), OffsetFactory.offset(rowX + (0.62f - i * 0.06f) * rowWidth, iconY), height * 0.014f, 1, 480);
                }
                final float badgeX = width * 0.78f;
                final float badgeY = height * 0.76f;
                // The badge radius depends on width only, like the cluster in variant 0.
                final float badgeRadius = width * 0.085f;
                // A larger halo, 1.35 times the radius at 35% accent alpha, is drawn first so the
                // solid badge covers its center.
                CanvasScope.drawCircle(scope, ColorUtils.withAlpha(accentColor, 0.35f), badgeRadius * 1.35f, OffsetFactory.offset(badgeX, badgeY), null, 120);
                CanvasScope.drawCircle(scope, tintColor, badgeRadius, OffsetFactory.offset(badgeX, badgeY), null, 120);
                final long plusColor = ColorSchemes.pickTextColor(tintColor);
                // The plus arms reach 0.45 radius from the center, with stroke width 0.22 radius.
                final long plusTop = OffsetFactory.offset(badgeX, badgeY - 0.45f * badgeRadius);
                final long plusBottom = OffsetFactory.offset(badgeX, 0.45f * badgeRadius + badgeY);
                CanvasScope.drawLine(scope, plusColor, plusTop, plusBottom, badgeRadius * 0.22f, 1, 480);
                CanvasScope.drawLine(scope, ColorSchemes.pickTextColor(tintColor), OffsetFactory.offset(badgeX - badgeRadius * 0.45f, badgeY), OffsetFactory.offset(badgeX + badgeRadius * 0.45f, badgeY), badgeRadius * 0.22f, 1, 480);
                break;
            }
            case 1: {
                final androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)o;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Row width and height come from the canvas, while the left edge comes from
                // ComposeRuntime.widthFraction.
                final float rowWidth = SizeUtils.width(CanvasScope.getSize(scope)) * 0.66f;
                final float rowHeight = SizeUtils.height(CanvasScope.getSize(scope)) * 0.13f;
                final float rowX = ComposeRuntime.widthFraction(scope, 0.08f);
                long rowColor;
                // The row fill is chosen once before the loop, because the flag and colors stay
                // the same across all three rows.
                if (((JunColors)state).isDark) {
                    rowColor = ColorUtils.withAlpha(ColorUtils.WHITE, 0.14f);
                }
                else {
                    rowColor = ColorUtils.withAlpha(ColorUtils.BLACK, 0.08f);
                }
                // Three list rows; the middle one is highlighted with the tint color.
                for (int j = 0; j < 3; ++j) {
                    final float left = rowX;
                    // Rows start at 0.38, 0.55 and 0.72 of height. Each is 0.13 height tall,
                    // leaving a 0.04 height gap.
                    final float rowFraction = 0.38f + j * 0.17f;
                    final float height = SizeUtils.height(CanvasScope.getSize(scope));
                    final long tint = tintColor;
                    final long baseColor = rowColor;
                    // Row 1 is filled with the tint at 18% and gets a solid tint dot. The other
                    // rows use the theme fill and a dot in the accent color at 50%.
                    CanvasScope.drawRoundRect(scope, (j == 1) ? ColorUtils.withAlpha(tint, 0.18f) : baseColor, OffsetFactory.offset(left, height * rowFraction), SizeFactory.size(rowWidth, rowHeight), SizeFactory.cornerRadius(rowHeight * 0.42f, rowHeight * 0.42f), null, 240);
                    CanvasScope.drawCircle(scope, (j == 1) ? tint : ColorUtils.withAlpha(accentColor, 0.5f), 0.3f * rowHeight, OffsetFactory.offset(left + 0.42f * rowHeight, rowFraction * SizeUtils.height(CanvasScope.getSize(scope)) + 0.5f * rowHeight), null, 120);
                    // The upper line ends at 0.62, 0.68 and 0.74 of the row width, and the fainter
                    // lower line at 0.44, 0.49 and 0.54. Later rows therefore get longer lines,
                    // unlike variant 2.
                    CanvasScope.drawLine(scope, ColorUtils.withAlpha(((JunColors)state).isDark ? ColorUtils.WHITE : ColorUtils.BLACK, 0.22f), OffsetFactory.offset(0.9f * rowHeight + left, rowFraction * SizeUtils.height(CanvasScope.getSize(scope)) + 0.38f * rowHeight), OffsetFactory.offset(left + (0.62f + j * 0.06f) * rowWidth, rowFraction * SizeUtils.height(CanvasScope.getSize(scope)) + 0.38f * rowHeight), 0.012f * SizeUtils.height(CanvasScope.getSize(scope)), 1, 480);
                    CanvasScope.drawLine(scope, ColorUtils.withAlpha(((JunColors)state).isDark ? ColorUtils.WHITE : ColorUtils.BLACK, 0.12f), OffsetFactory.offset(0.9f * rowHeight + left, rowFraction * SizeUtils.height(CanvasScope.getSize(scope)) + 0.64f * rowHeight), OffsetFactory.offset(left + (0.44f + j * 0.05f) * rowWidth, rowFraction * SizeUtils.height(CanvasScope.getSize(scope)) + 0.64f * rowHeight), 0.01f * SizeUtils.height(CanvasScope.getSize(scope)), 1, 480);
                }
                // Magnifier: stroked circle plus a handle.
                final float searchX = ComposeRuntime.widthFraction(scope, 0.72f);
                final float searchY = SizeUtils.height(CanvasScope.getSize(scope)) * 0.24f;
                // Radius and stroke widths come from ComposeRuntime.sizeFraction, while the center
                // uses widthFraction and raw height.
                final float searchRadius = ComposeRuntime.sizeFraction(scope, 0.15f);
                CanvasScope.drawCircle(scope, tintColor, searchRadius, OffsetFactory.offset(searchX, searchY), Stroke.create(ComposeRuntime.sizeFraction(scope, 0.035f), 0.0f, 0, 0, null, 30), 104);
                // The handle starts 0.72 r along each axis, about 1.02 r from the center along the
                // diagonal, which is just outside the ring. It runs to 1.75 r on each axis.
                CanvasScope.drawLine(scope, tintColor, OffsetFactory.offset(searchX + 0.72f * searchRadius, searchY + 0.72f * searchRadius), OffsetFactory.offset(searchX + 1.75f * searchRadius, searchY + searchRadius * 1.75f), ComposeRuntime.sizeFraction(scope, 0.042f), 1, 480);
                break;
            }
        }
        return result;
    }

    /**
     * Holds either JunColors for variants 0 to 2 or a State read as a Number for the ring. It is
     * typed Object so that one field serves all constructors.
     */
    public final Object state;
    /**
     * The main drawing color. It is also passed to ColorSchemes.pickTextColor for the marks drawn
     * on top of it.
     */
    public final long tintColor;
    /**
     * Secondary color, used by the cluster, the badge halo, the list dots and the progress arc.
     */
    public final long accentColor;
}
