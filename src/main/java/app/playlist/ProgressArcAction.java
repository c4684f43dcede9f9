/*
 * Bundles thirty-eight captured values into a two-argument callback that calls
 * LabelAnimations.PlayerControls. The constructor only stores each argument in a final field;
 * invoke reads them back, packs the four trailing ints into change values, and passes thirty-four
 * values, the composer and those four packed ints positionally. Apart from that packing nothing is
 * computed, so the object is an immutable carrier whose only behavior is the forwarding call.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;

// GENERATED WRAPPER: Compose Action lambda (2 params)
public final class ProgressArcAction extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final String title;
    public final String subtitle;
    public final long durationMillis;
    public final long delayMillis;
    public final boolean looping;
    public final ImageItem.Easing easing;
    public final float strokeWidth;
    public final boolean clockwise;
    public final ComposeFunctions.Action startColor;
    public final ComposeFunctions.Action endColor;
    public final ComposeFunctions.Action trackColor;
    public final ComposeFunctions.Function1 progressAnimation;
    public final ComposeFunctions.Action iconColor;
    public final ComposeFunctions.Action borderColor;
    public final boolean dashed;
    public final ComposeLocals.JunColors lineCap;
    public final long startOffset;
    public final long endOffset;
    public final ComposeFunctions.Action sweepColor;
    public final boolean filled;
    public final ComposeFunctions.Action highlightColor;
    public final ComposeFunctions.Action packedSize;
    public final ComposeFunctions.Action outlineColor;
    public final boolean rounded;
    public final ComposeFunctions.Action gradientStart;
    public final ComposeFunctions.Action gradientEnd;
    public final int repeatCount;
    public final String label;
    public final boolean enabled;
    public final ComposeFunctions.Action tint;
    public final boolean mirrored;
    public final Arrangements.Modifier brush;
    public final float alpha;
    public final ButtonIcons.PathEffect pathEffect;
    /**
     * The last four int fields are never forwarded as they are; each one serves only as input to
     * packChanged in invoke.
     */
    public final int flags;
    public final int pointerCount;
    public final int columns;
    public final int rows;

    /**
     * Parameter order here matches the order in which invoke passes the fields on, so adding or
     * moving a parameter means changing both lists together.
     */
    public ProgressArcAction(String title, String subtitle, long durationMillis, long delayMillis, boolean looping, ImageItem.Easing easing, float strokeWidth, boolean clockwise, ComposeFunctions.Action startColor, ComposeFunctions.Action endColor, ComposeFunctions.Action trackColor, ComposeFunctions.Function1 progressAnimation, ComposeFunctions.Action iconColor, ComposeFunctions.Action borderColor, boolean dashed, ComposeLocals.JunColors lineCap, long startOffset, long endOffset, ComposeFunctions.Action sweepColor, boolean filled, ComposeFunctions.Action highlightColor, ComposeFunctions.Action packedSize, ComposeFunctions.Action outlineColor, boolean rounded, ComposeFunctions.Action gradientStart, ComposeFunctions.Action gradientEnd, int repeatCount, String label, boolean enabled, ComposeFunctions.Action tint, boolean mirrored, Arrangements.Modifier brush, float alpha, ButtonIcons.PathEffect pathEffect, int flags, int pointerCount, int columns, int rows) {
        // The 2 handed to the superclass matches the two parameters invoke takes.
        super(2);

        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.looping = looping;
        this.easing = easing;
        this.strokeWidth = strokeWidth;
        this.clockwise = clockwise;
        this.startColor = startColor;
        this.endColor = endColor;
        this.trackColor = trackColor;
        this.progressAnimation = progressAnimation;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.dashed = dashed;
        this.lineCap = lineCap;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.sweepColor = sweepColor;
        this.filled = filled;
        this.highlightColor = highlightColor;
        this.packedSize = packedSize;
        this.outlineColor = outlineColor;
        this.rounded = rounded;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.repeatCount = repeatCount;
        this.label = label;
        this.enabled = enabled;
        this.tint = tint;
        this.mirrored = mirrored;
        this.brush = brush;
        this.alpha = alpha;
        this.pathEffect = pathEffect;
        this.flags = flags;
        this.pointerCount = pointerCount;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // The first argument must be a composer; any other type fails here with a
        // ClassCastException.
        ComposerHolder.Composer composer = (ComposerHolder.Composer)p1;
        ((Number) p2).intValue();
        // the lowest bit forces the restarted call to recompose
        int flags1 = ComposerHolder.ComposeSlotWriter.packChanged((flags | 1));
        // Unlike flags, pointerCount, columns and rows are packed without setting the lowest bit,
        // so a flags of 4 is packed as 5 but a pointerCount of 4 stays 4.
        int flags2 = ComposerHolder.ComposeSlotWriter.packChanged(pointerCount);
        int flags3 = ComposerHolder.ComposeSlotWriter.packChanged(columns);
        int flags4 = ComposerHolder.ComposeSlotWriter.packChanged(rows);
        // These locals only rename fields; title, subtitle, label, mirrored, brush and pathEffect
        // still land in the same positions they hold in the constructor.
        ButtonIcons.PathEffect effectScope = pathEffect;
        String modifier1 = title;
        String sizeSpec = subtitle;
        String icon = label;
        boolean reversed = mirrored;
        Arrangements.Modifier alignment = brush;

        // Every argument is positional and many neighbors share a type, such as the runs of Action
        // and long values, so a reordering would still compile while sending startColor where
        // endColor is expected.
        LabelAnimations.PlayerControls(
            modifier1,
            sizeSpec,
            durationMillis,
            delayMillis,
            looping,
            easing,
            strokeWidth,
            clockwise,
            startColor,
            endColor,
            trackColor,
            progressAnimation,
            iconColor,
            borderColor,
            dashed,
            lineCap,
            startOffset,
            endOffset,
            sweepColor,
            filled,
            highlightColor,
            packedSize,
            outlineColor,
            rounded,
            gradientStart,
            gradientEnd,
            repeatCount,
            icon,
            enabled,
            tint,
            reversed,
            alignment,
            alpha,
            effectScope,
            composer,
            flags1,
            flags2,
            flags3,
            flags4
        );
        // The callback contract returns Object, so the shared Unit instance is returned after the
        // call.
        return ApiResult.Unit.INSTANCE;
    }
}
