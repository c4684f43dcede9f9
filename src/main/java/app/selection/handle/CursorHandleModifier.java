/*
 * Three-argument Kotlin function object with two bodies, picked by caseIndex, which each
 * constructor sets; each body takes a value, a composer and an int. Body 0 reads a color from
 * AlbumGroupLocal, keeps a cached CursorHandleDrawer built from that color, the action and
 * enabled, and applies it to the incoming modifier. Body 1 draws a play mode icon through
 * ItemRenderer.drawPlayModeIcon with the given tint, unless the composer lets it skip.
 */
package app.selection.handle;

import app.music.PlayMode;
import app.playlist.ItemRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CursorHandleModifier extends Lambda implements Function3 {
    // Selects which of the two bodies below this instance runs.
    public final int caseIndex;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                AcQMMCXYbcDG9.AGcnVR5li_2 modifier = (AcQMMCXYbcDG9.AGcnVR5li_2) p0;
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) p1;
                ((Number) p2).intValue();
                composer.AedL5(-196777734);
                long handleColor = ((AlbumGroup) composer.ADB_(AlbumGroupLocal.LOCAL)).color;
                // Each check is joined with the non-short-circuit |, so every input is reported to
                // the composer even after an earlier one already differs.
                boolean colorChanged = composer.A5ZsP1af2Xmdx(handleColor);
                D5g1KqZeU.A2A3_2 action = (D5g1KqZeU.A2A3_2) this.content;
                boolean changed = colorChanged | composer.A5xzq9(action);
                boolean enabled = this.enabled;
                boolean invalid = changed | composer.A6PeYX2wozEm(enabled);
                Object cached = composer.AZxo_7M93jz5();
                // Rebuilds the drawer only when one of its inputs changed.
                if (invalid || cached == AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3) {
                    // The first constructor is used, so the drawer runs its registry-item body
                    // with this action.
                    cached = new CursorHandleDrawer(handleColor, action, enabled);
                    composer.Am8T3mNhu_5cA(cached);
                }
                AcQMMCXYbcDG9.AGcnVR5li_2 result = androidx.compose.ui.draw.A2A3_2.A3BVP3ueHlRw(modifier, (Function1) cached);
                composer.AID509KSyv6(false);
                return result;
            default:
                long tint = ((Ag26t.AQ8m7XNEl9_Q8_2) p0).A2A3;
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 iconComposer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) p1;
                int flags = ((Number) p2).intValue();
                // When the two low flag bits are zero, the tint is checked with the composer and
                // recorded as 4 if it reports a change, or 2 if not.
                if ((flags & 6) == 0) {
                    flags |= iconComposer.A5ZsP1af2Xmdx(tint) ? 4 : 2;
                }
                // Skips the icon when nothing it reads has changed.
                if ((flags & 0x13) == 18 && iconComposer.ATceRbzO()) {
                    iconComposer.AaA0kA4B_bYqmW8T();
                } else {
                    // Shifts flag bits 1 to 3 up to bits 7 to 9 (mask 0x380) for the icon call;
                    // for example, flags 4 become 256.
                    int iconFlags = flags << 6 & 0x380;
                    ItemRenderer.drawPlayModeIcon(this.enabled, (PlayMode) this.content, tint, iconComposer, iconFlags);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The action for body 0 or the PlayMode for body 1, matching the constructor used.
     */
    public final Object content;
    public final boolean enabled;

    public CursorHandleModifier(D5g1KqZeU.A2A3_2 action, boolean enabled) {
        super(3);
        this.caseIndex = 0;
        this.content = action;
        this.enabled = enabled;
    }

    public CursorHandleModifier(boolean enabled, PlayMode playMode) {
        super(3);
        this.caseIndex = 1;
        this.enabled = enabled;
        this.content = playMode;
    }

}
