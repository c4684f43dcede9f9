/*
 * Repeats one of five row-style composables, chosen by caseIndex. Case 0 calls
 * EqualizerPanels.modeTab, 1 calls modeSelector, 2 calls RangeControls.RangeTab, 3 calls
 * AppTaskRunner.selectableOption, and any other value calls Closeables.closeableOption. All five
 * take the same text, enabled flag, colour, modifier, content, composer and transformed flags.
 * That lets one class hold the arguments for each of them.
 */
package app.playlist;

import app.background.AppTaskRunner;
import app.font.ui.ThemeColors;
import app.iconbuttons.Closeables;

public final class SwitchLambda extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {

    public final String                      text;
    public final boolean                     enabled;
    public final ThemeColors                 color;
    public final AcQMMCXYbcDG9.AGcnVR5li_2   modifier;
    public final D5g1KqZeU.A2A3_2            content;
    public final int                         flags;
    /**
     * Fixed at construction. Values outside 0 to 3, including negatives, fall to closeableOption
     * instead of failing.
     */
    public final int                         caseIndex;

    public SwitchLambda(
        String                      text,
        boolean                     enabled,
        ThemeColors                 color,
        AcQMMCXYbcDG9.AGcnVR5li_2   modifier,
        D5g1KqZeU.A2A3_2            content,
        int                         flags,
        int                         caseIndex
    ) {
        // The 2 matches the two parameters of AF1nC6RU8.
        super(2);
        this.caseIndex = caseIndex;
        this.text      = text;
        this.enabled   = enabled;
        this.color     = color;
        this.modifier  = modifier;
        this.content   = content;
        this.flags     = flags;
    }

    // Each case re-runs a different composable with the same arguments.
    @Override
    public final Object AF1nC6RU8(Object o, Object o1) {
        // Every branch repeats the same composer cast, ignored second argument and flags | 1 step,
        // and only the callee differs. A new case needs that same preamble.
        switch (caseIndex) {
            case 0: {
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o;
                ((Number) o1).intValue();
                // Forcing the lowest bit means flags 4 enters AgN2xTUcYKxJiqXh as 5.
                int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(flags | 1);
                EqualizerPanels.modeTab(text, enabled, color, modifier, content, composer, changedFlags);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 1: {
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o;
                ((Number) o1).intValue();
                int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(flags | 1);
                EqualizerPanels.modeSelector(text, enabled, color, modifier, content, composer, changedFlags);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 2: {
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o;
                ((Number) o1).intValue();
                int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(flags | 1);
                RangeControls.RangeTab(text, enabled, color, modifier, content, composer, changedFlags);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 3: {
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o;
                ((Number) o1).intValue();
                int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(flags | 1);
                AppTaskRunner.selectableOption(text, enabled, color, modifier, content, composer, changedFlags);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            default: {
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o;
                ((Number) o1).intValue();
                int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(flags | 1);
                // Reached for any caseIndex not matched above, such as 4 or -1.
                Closeables.closeableOption(text, enabled, color, modifier, content, composer, changedFlags);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
        }
    }
}
