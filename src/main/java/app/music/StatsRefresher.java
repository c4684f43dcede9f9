/*
 * Runs one of two actions picked by kind: kinds 0 and 1 both flush DailyTallyStore, and any other
 * kind clears the sleep timer's task, end time, total and saved state, then calls each registered
 * listener.
 */
package app.music;

import app.audio2.SleepTimer;
import ResultHandler.PrivacyScreens;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

/** Runnable whose action is picked by kind. */
public final class StatsRefresher implements Runnable {
    public final int kind;

    public StatsRefresher(int kind) {
        this.kind = kind;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                DailyTallyStore.flush();
                return;
            case 1:
                DailyTallyStore.flush();
                return;
            default:
                // Reset the sleep timer and notify its listeners.
                SleepTimer.timerTask = null;
                SleepTimer.endTimeMs = 0L;
                SleepTimer.totalMs = 0L;
                SleepTimer.clearSavedTimer();
                CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) SleepTimer.timerListeners;
                // The CopyOnWriteArrayList iterator walks a snapshot, so listeners added or
                // removed during notification do not disturb this loop.
                Iterator it = listeners.iterator();

                while(it.hasNext()) {
                    Function0 listener = (Function0)it.next();

                    try {
                        listener.invoke();
                    } catch (Throwable e) {
                        // A listener's exception is passed to PrivacyScreens.failureOf and the
                        // loop continues with the next listener.
                        PrivacyScreens.failureOf(e);
                    }
                }

        }
    }
}
