/*
 * A Function1 that treats target as a StateHandle and answers for a value by delegating to that
 * handle's registry. It does this whatever id it was built with.
 */
package app.animation;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import app.state.StateHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument lambdas chosen by id. Case 24 (ValueEntry's canBeSaved) asks the handle's parent
 * registry whether a value can be saved; with no parent, every value can. No file in the build
 * makes another case.
 */
public final class PlaybackListener extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    public PlaybackListener(int id, Object target) {
        super(1);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // This throws ClassCastException if target is not a StateHandle.
        SaveableStateRegistry parent = ((StateHandle) target).registry;
        // The registry's answer is returned boxed, because Function1 returns an Object.
        return parent != null ? parent.canBeSaved(value) : true;
    }
}
