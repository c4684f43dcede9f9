/*
 * A no-argument click action that reports a fixed minute count and then closes the sheet.
 */
package sheets;

import app.background.AppTaskRunner;
import functions.Action;
import functions.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The sleep-timer sheet's (SleepTimerSheetContent) 设置 and 关闭 buttons: after the tap's haptic tick,
 * onTimerSet gets the minutes (0 turns the timer off), then the sheet is dismissed.
 */
public final class DispatchLambda extends Lambda implements Action {
    public final ValueCallback onTimerSet;
    public final int minutes;
    public final Action onDismiss;

    public DispatchLambda(ValueCallback onTimerSet, int minutes, Action onDismiss) {
        super(0);
        this.onTimerSet = onTimerSet;
        this.minutes = minutes;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        // The steps run in order: enterTask first, then onTimerSet with the minutes captured at
        // construction, then onDismiss. This way the value is delivered before the sheet goes
        // away.
        AppTaskRunner.enterTask();
        onTimerSet.invoke(minutes);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
