package MeasureHolder;

/**
 * Home of the name MeasureHolder.AppTaskRunner (IndexedAction): the click-feedback hook before a tap's
 * action, as app.background.AppTaskRunner's enterTask and enterTaskOnce.
 */
public final class AppTaskRunner {
    private AppTaskRunner() {
    }

    public static void runPending() {
        app.background.AppTaskRunner.enterTask();
    }

    public static void runPendingOnce() {
        app.background.AppTaskRunner.enterTaskOnce();
    }
}
