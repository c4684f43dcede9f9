/*
 * Static forwards into the Compose runtime for state, effects, node properties and changed flags;
 * none keeps state, and a policy such as AcQMMCXYbcDG9_2.AFcGYzjgBf_9 can be handed to A_wQ.
 */
package AWlqa8MaT7Vh4LB;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import ComposerHolder.ComposeSlotWriter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2, which the decompiled code uses for Compose runtime
 * calls. Only the members that a caller needs stand here.
 */
public final class A4HFKgPnk9deO_2 {
    private A4HFKgPnk9deO_2() {
    }

    /** SnapshotStateKt.mutableStateOf(value, policy). */
    public static MutableState A_wQ(Object value, SnapshotMutationPolicy policy) {
        // The policy decides whether a write counts as a change; under structural equality,
        // writing a value equal to the current one does not make readers recompose.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** Updater.set (set-impl, inline): a layout node's property, set when inserting or changed. */
    public static void Aef(Composer composer, Function2 setter, Object value) {
        ComposeSlotWriter.set(composer, setter, value);
    }

    /** EffectsKt.DisposableEffect(key, effect), with no change bits known for the key. */
    public static void A3XLSYs(Object key, Function1 effect, Composer composer) {
        // When key is not equal to the key of the last composition, the old effect is disposed and
        // effect runs again; with an equal key nothing reruns.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int AgN2xTUcYKxJiqXh(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
