/*
 * Holds kotlin.Unit.INSTANCE as a static field; the private constructor prevents instances of the
 * holder.
 */
package results;

import kotlin.Unit;

/**
 * Home of the name results.NoResult, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) returns from its content: kotlin's Unit.
 */
public final class NoResult {
    private NoResult() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
