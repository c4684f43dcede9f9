/*
 * A no-argument action of the effects sheet whose effect depends on kind, which is fixed at
 * construction together with one captured value.
 */
package actions;

import app.audio.EqBand;
import app.playlist.EffectsPanelsKt;
import app.playlist.EqualizerAction;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The effects sheet's (app/playlist/AudioEffectsPanel) remembered actions with one captured value, by
 * kind: 7 picks a preset (EqualizerAction 12: its curve, or the flat one when it is picked again), 8 applies
 * and saves the curve that the band editor set (as the end of a drag does) and drops the preset.
 */
public final class PanelAction extends Lambda implements Action {
    public final int kind;
    public final Object value;

    public PanelAction(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Only kind 7 reads value, as an EqBand, so any other type there throws
        // ClassCastException. Every other kind, not just 8, commits the curve.
        if (kind == 7) {
            EqualizerAction.equalizerBoostSave.invoke((EqBand) value);
        } else {
            EffectsPanelsKt.commitCurve();
        }
        return Unit.INSTANCE;
    }
}
