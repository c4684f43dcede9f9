/*
 * Wraps a one-argument callback so that each call forwards its argument unchanged and also updates
 * a shared countdown. The kind field chooses the branch: kind 0 takes an integer, kind 1 takes a
 * sort order, and any other kind takes an ordering. An argument of the wrong type for the chosen
 * kind fails at the cast.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountingCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final ComposerHolder.Countdown counter;

    public CountingCallback(Function1 function1, ComposerHolder.Countdown countdown, int i) {
        super(1);
        this.kind = i;
        this.callback = function1;
        this.counter = countdown;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ComposerHolder.Countdown countdown = this.counter;
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Negative values skip the count update but are still forwarded. For example, -1
                // leaves the count as it was, while 5 sets it to 5 before the callback runs.
                if (intValue >= 0) {
                    countdown.setCount(intValue);
                }
                function1.invoke(Integer.valueOf(intValue));
                return unit;
            case 1:
                ImageItem.SortOrder sortOrder = (ImageItem.SortOrder) obj;
                Intrinsics.checkNotNullParameter(sortOrder, "it");
                function1.invoke(sortOrder);
                ClickAction.ClockSource clockSource = ClockHolder.GreenTint;
                // Here the callback runs first and the count then rises by one, so a count of 3
                // becomes 4 after the call.
                countdown.setCount(countdown.getCount() + 1);
                return unit;
            default:
                ImageItem.Ordering ordering = (ImageItem.Ordering) obj;
                Intrinsics.checkNotNullParameter(ordering, "it");
                function1.invoke(ordering);
                ClickAction.ClockSource clockSource2 = ClockHolder.GreenTint;
                countdown.setCount(countdown.getCount() + 1);
                return unit;
        }
    }
}
