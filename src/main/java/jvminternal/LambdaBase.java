/*
 * Passes a subclass's invoke arity up through jvmsupport.LambdaBase to kotlin's Lambda, adding no
 * state or behaviour.
 */
package jvminternal;

/**
 * Home of the name jvminternal.LambdaBase, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) extends: kotlin's Lambda with the arity of its invoke.
 */
public abstract class LambdaBase extends jvmsupport.LambdaBase {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
