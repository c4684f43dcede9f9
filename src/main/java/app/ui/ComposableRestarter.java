/*
 * Holds the receiver and arguments of one rememberSaveable call so the recomposer can run it
 * again. invoke casts target, first and second back to StateRegistry, the key and the content
 * lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.state.StateRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of composables, chosen by id, that recompose the call with its arguments. Case 5
 * is StateRegistry.rememberSaveable(key, content). No file in the build makes another case.
 */
public final class ComposableRestarter extends Lambda implements Function2 {
    public final int changed;
    public final int id;
    public final Object target;
    public final Object first;
    public final Object second;

    public ComposableRestarter(int changed, int id, Object target, Object first, Object second) {
        super(2);
        this.changed = changed;
        this.id = id;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * changed | 1 sets the force bit before updateChangedFlags passes the flags on. A target or
     * second of the wrong type throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        ((StateRegistry) target).rememberSaveable(first, (Function2) second, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
