/*
 * Click action that flips a Boolean MutableState each time it runs.
 */
package items;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The remembered click action of the report sheet's heat-map toggle chip (kind 12) and of its songs' expand toggle
 * (kind 13, MusicSectionContent): it flips the Boolean in state, the curve (true) or grid (false) view, or expanded.
 */
public final class StateUpdater extends Lambda<Unit> implements Function0<Unit> {
    /**
     * invoke never reads kind, so both kinds flip their state the same way.
     */
    public final int kind;
    public final MutableState state;

    public StateUpdater(int kind, MutableState state) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // Unboxes the current value, so a null state throws; the write through setValue recomposes
        // the state's readers.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
