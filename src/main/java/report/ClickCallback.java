/*
 * Wraps an onClick function as a zero-argument kotlin Lambda that calls it and returns Unit.
 */
package report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The remembered click action of a range tab or a ranked song row: it calls onClick. The kind only
 * tells the call sites apart.
 */
public final class ClickCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 onClick;

    public ClickCallback(Function0 onClick, int kind) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Unit invoke() {
        // onClick's own result is dropped, so any Function0 works here, whatever it returns.
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
