/*
 * Defers a call to EqualizerPanels.loudnessKnob. The constructor captures enabled, index, colour,
 * an action, a change callback and a flag word. Each AF1nC6RU8 call casts its first argument to
 * the composer, ignores the value of its second, and replays loudnessKnob with the stored values.
 */
package app.playlist;

import app.font.ui.ThemeColors;

public final class ComposableLambda
extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2
implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {

    public final D5g1KqZeU.A2A3_2      content;
    public final ThemeColors           color;
    public final boolean               enabled;
    /**
     * Raw flag word; it is transformed on every call rather than passed as stored.
     */
    public final int                   flags;
    public final D5g1KqZeU.A3XLSYs_2   onChange;
    public final int                   index;

    public ComposableLambda(
        boolean              enabled,
        int                  index,
        ThemeColors          color,
        D5g1KqZeU.A2A3_2     content,
        D5g1KqZeU.A3XLSYs_2  onChange,
        int                  flags
    ) {
        // The 2 matches the two parameters of AF1nC6RU8.
        super(2);
        this.enabled  = enabled;
        this.index    = index;
        this.color    = color;
        this.content  = content;
        this.onChange = onChange;
        this.flags    = flags;
    }

    @Override
    public final Object AF1nC6RU8(Object o, Object o1) {
        AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o;
        ((Number) o1).intValue();
        // The lowest bit is forced on before AgN2xTUcYKxJiqXh runs, so flags 6 becomes 7 and flags
        // 7 stays 7.
        int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(this.flags | 1);
        D5g1KqZeU.A2A3_2 action = this.content;
        D5g1KqZeU.A3XLSYs_2 onChangeFn = this.onChange;
        EqualizerPanels.loudnessKnob(this.enabled, this.index, this.color, action, onChangeFn, composer, changedFlags);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
