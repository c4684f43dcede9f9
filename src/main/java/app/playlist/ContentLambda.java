/*
 * Stores every argument of EqualizerPanels.equalizerContent, a wide call taking an EqualizerState,
 * a state value, many callbacks, booleans and ints, and a ThemeColors palette. The stored call can
 * then be repeated later. AF1nC6RU8 casts its first argument to the composer and ignores the value
 * of its second. It then reruns equalizerContent with the stored fields in constructor order,
 * followed by the composer and the four key ints after transformation.
 */
package app.playlist;

import app.audio.EqualizerState;
import app.font.ui.ThemeColors;

public final class ContentLambda extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {

    public final EqualizerState        scope;
    public final D5g1KqZeU.A2A3_2      state;
    public final D5g1KqZeU.A3XLSYs_2   modifier;
    /**
     * From modifier through label, the fields follow one type pattern whatever their names:
     * callbacks, then a boolean and an int, six times over (enabled/flagsA, visible/sizeA,
     * clip/sizeB, shadow/elevation, bordered/radius, dimmed/index), ending with two callbacks.
     */
    public final boolean               enabled;
    public final int                   flagsA;
    public final D5g1KqZeU.A3XLSYs_2   spacing;
    public final D5g1KqZeU.A3XLSYs_2   alignment;
    public final boolean               visible;
    public final int                   sizeA;
    public final D5g1KqZeU.A3XLSYs_2   padding;
    public final D5g1KqZeU.A3XLSYs_2   offset;
    public final boolean               clip;
    public final int                   sizeB;
    public final D5g1KqZeU.A3XLSYs_2   border;
    public final D5g1KqZeU.A3XLSYs_2   background;
    public final boolean               shadow;
    public final int                   elevation;
    public final D5g1KqZeU.A3XLSYs_2   color;
    public final D5g1KqZeU.A3XLSYs_2   secondaryColor;
    public final boolean               bordered;
    public final int                   radius;
    public final D5g1KqZeU.A3XLSYs_2   tint;
    public final D5g1KqZeU.A3XLSYs_2   overlay;
    public final boolean               dimmed;
    public final int                   index;
    public final D5g1KqZeU.A3XLSYs_2   weight;
    public final D5g1KqZeU.A3XLSYs_2   label;
    public final ThemeColors           palette;
    /**
     * keyA to keyD are raw flag words; only keyA has its lowest bit forced before transformation.
     */
    public final int                   keyA;
    public final int                   keyB;
    public final int                   keyC;
    public final int                   keyD;

    /**
     * Takes 32 arguments and stores each unchanged, in the same order in which AF1nC6RU8 later
     * passes them on.
     */
    public ContentLambda(
        EqualizerState        scope,
        D5g1KqZeU.A2A3_2      state,
        D5g1KqZeU.A3XLSYs_2   modifier,
        boolean               enabled,
        int                   flagsA,
        D5g1KqZeU.A3XLSYs_2   spacing,
        D5g1KqZeU.A3XLSYs_2   alignment,
        boolean               visible,
        int                   sizeA,
        D5g1KqZeU.A3XLSYs_2   padding,
        D5g1KqZeU.A3XLSYs_2   offset,
        boolean               clip,
        int                   sizeB,
        D5g1KqZeU.A3XLSYs_2   border,
        D5g1KqZeU.A3XLSYs_2   background,
        boolean               shadow,
        int                   elevation,
        D5g1KqZeU.A3XLSYs_2   color,
        D5g1KqZeU.A3XLSYs_2   secondaryColor,
        boolean               bordered,
        int                   radius,
        D5g1KqZeU.A3XLSYs_2   tint,
        D5g1KqZeU.A3XLSYs_2   overlay,
        boolean               dimmed,
        int                   index,
        D5g1KqZeU.A3XLSYs_2   weight,
        D5g1KqZeU.A3XLSYs_2   label,
        ThemeColors           palette,
        int                   keyA,
        int                   keyB,
        int                   keyC,
        int                   keyD
    ) {
        // The 2 matches the two parameters of AF1nC6RU8.
        super(2);
        this.scope          = scope;
        this.state          = state;
        this.modifier       = modifier;
        this.enabled        = enabled;
        this.flagsA         = flagsA;
        this.spacing        = spacing;
        this.alignment      = alignment;
        this.visible        = visible;
        this.sizeA          = sizeA;
        this.padding        = padding;
        this.offset         = offset;
        this.clip           = clip;
        this.sizeB          = sizeB;
        this.border         = border;
        this.background     = background;
        this.shadow         = shadow;
        this.elevation      = elevation;
        this.color          = color;
        this.secondaryColor = secondaryColor;
        this.bordered       = bordered;
        this.radius         = radius;
        this.tint           = tint;
        this.overlay        = overlay;
        this.dimmed         = dimmed;
        this.index          = index;
        this.weight         = weight;
        this.label          = label;
        this.palette        = palette;
        this.keyA           = keyA;
        this.keyB           = keyB;
        this.keyC           = keyC;
        this.keyD           = keyD;
    }

    // Re-runs the equalizer content with the updated changed flags.
    @Override
    public final Object AF1nC6RU8(Object o, Object o1) {
        AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o;
        ((Number) o1).intValue();
        // Only keyA gets | 1; keyB to keyD are transformed as stored, so keyA 0 enters the
        // transform as 1 while keyB 0 enters as 0.
        int keyAResult = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(this.keyA | 1);
        int keyBResult = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(this.keyB);
        int keyCResult = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(this.keyC);
        int keyDResult = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(this.keyD);
        int indexValue = this.index;
        D5g1KqZeU.A3XLSYs_2 weightFn = this.weight;
        // The argument order must match equalizerContent's parameters exactly, because many
        // neighbouring parameters share the type D5g1KqZeU.A3XLSYs_2. Swapping two of those would
        // still compile but would wire the wrong callback.
        EqualizerPanels.equalizerContent(
            this.scope, this.state, this.modifier, this.enabled, this.flagsA, this.spacing, this.alignment, this.visible, this.sizeA, this.padding, this.offset, this.clip, this.sizeB, this.border, this.background, this.shadow, this.elevation, this.color, this.secondaryColor, this.bordered, this.radius, this.tint, this.overlay, this.dimmed, indexValue, weightFn, this.label, this.palette, composer, keyAResult, keyBResult, keyCResult, keyDResult);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
