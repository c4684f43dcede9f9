/*
 * Thin static wrappers over Compose runtime calls, each forwarding its arguments in the callee's
 * order.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import ComposerHolder.ComposeSlotWriter;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name runtime.RuntimeKit, which the decompiled report sheet uses for runtime calls:
 * state, node updates and LaunchedEffect. Only the members that a caller needs stand here.
 */
public final class RuntimeKit {
    private RuntimeKit() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        // The policy decides whether writing an equal value counts as a change that triggers
        // recomposition.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** Updater.set(value, block) on the current node (ComposeSlotWriter.set). */
    public static void setNode(Composer composer, Function2 block, Object value) {
        ComposeSlotWriter.set(composer, block, value);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // LaunchedEffect cancels and restarts block whenever key changes; $changed 0 leaves that
        // comparison to the runtime.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
