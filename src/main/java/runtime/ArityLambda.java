/*
 * Lets subclasses pass their invoke's parameter count to kotlin's Lambda, which reports it as the
 * function's arity.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Home of the name runtime.ArityLambda, which the decompiled ListItemLambda extends: kotlin's Lambda with
 * the arity of its invoke.
 */
public abstract class ArityLambda extends Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
