/*
 * Hands the subclass's invoke arity to kotlin's Lambda constructor unchanged, so Lambda reports
 * it; the class keeps no state of its own.
 */
package jvmsupport;

import kotlin.jvm.internal.Lambda;

/**
 * Home of the name jvmsupport.LambdaBase, which the decompiled effects sheet
 * (app/playlist/AudioEffectsPanel) extends: kotlin's Lambda with the arity of its invoke.
 */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
