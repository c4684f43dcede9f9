/*
 * Wraps a Function1 so that a result message can be handed on. invoke passes its single argument
 * straight to target and returns target's result.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A message callback made by AccountActionLambda (variant 8, the only one any file makes): the
 * password change's result text goes on to the caller's onMsg.
 */
public final class MessageLambda extends Lambda implements Function1 {
    public final int variant;
    public final Function1 target;

    public MessageLambda(int variant, Function1 target) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object message) {
        // There is no cast or null check here, so the message reaches target exactly as received.
        return target.invoke(message);
    }
}
