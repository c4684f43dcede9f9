package functions;

import kotlin.jvm.functions.Function3;

/**
 * Home of the name functions.BoolCallback, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) implements as the sheet's composable content: a kotlin Function3 of
 * the column scope, the composer and the change flags.
 */
public interface BoolCallback extends Function3 {
}
