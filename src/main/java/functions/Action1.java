package functions;

import kotlin.jvm.functions.Function1;

/**
 * Home of the name functions.Action1, which the decompiled ListItemLambda implements: a kotlin Function1.
 */
public interface Action1 extends Function1 {
}
