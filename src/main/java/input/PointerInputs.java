/*
 * Attaches a suspending pointer-input handler to a modifier for Java callers.
 */
package input;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function2;

/**
 * Home of the name input.PointerInputs, which the decompiled report sheet uses for
 * Modifier.pointerInput. Only the members that a caller needs stand here.
 */
public final class PointerInputs {
    private PointerInputs() {
    }

    /** Modifier.pointerInput(key, block). */
    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        // When key changes between compositions the running block is cancelled and restarted; an
        // equal key keeps it running.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
