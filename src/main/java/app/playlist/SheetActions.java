/*
 * Runs one of a few value-less editor actions, chosen by an integer kind fixed at construction.
 * Kind 17 goes to EqualizerAction's boost save with a null argument. Every other kind goes to its
 * edit-mode save with a CurveSliderMode.
 */
package app.playlist;

import app.audio.CurveSliderMode;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The effects sheet's (AudioEffectsPanel) remembered actions without a value, by kind: 15 and 16 switch the
 * editor to the curve and to the sliders (EqualizerAction 15), 17 resets the curve to flat (EqualizerAction
 * 12 with no preset).
 */
public final class SheetActions extends Lambda implements Action {
    /** The remember key of the reset action. */
    public static final Object resetTarget = new Object();

    /**
     * Read only in invoke; the arity passed beside it just goes to Lambda.
     */
    public final int kind;

    public SheetActions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only 17 takes the reset branch; 15, 16 and any other number all fall to the mode switch.
        if (kind == 17) {
            EqualizerAction.equalizerBoostSave.invoke(null);
        } else {
            // Only 15 gives CURVE; 16 and any unlisted kind give SLIDER.
            EqualizerAction.editModeSave.invoke(kind == 15 ? CurveSliderMode.CURVE : CurveSliderMode.SLIDER);
        }
        // Unit is returned because callers treat this as a Kotlin function returning Unit.
        return Unit.INSTANCE;
    }
}
