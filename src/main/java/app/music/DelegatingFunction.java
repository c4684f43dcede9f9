/*
 * Adapts two FormatFunction checks to java.util.function.Function: kind 0 forwards to
 * IDENTITY_CHECK, and any other kind forwards to NOOP_CHECK.
 */
package app.music;

import java.util.function.Function;

public final class DelegatingFunction implements Function {
    public final int kind;

    public DelegatingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return FormatFunction.IDENTITY_CHECK.invoke(obj);
            default:
                return FormatFunction.NOOP_CHECK.invoke(obj);
        }
    }
}
