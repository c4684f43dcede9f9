/*
 * Maps many call-site names onto just two hooks, enterTask and enterTaskOnce of
 * app.background.AppTaskRunner, and adds no logic of its own. Because every method only forwards,
 * an edit to either hook reaches every caller at once. Picking an alias with the wrong target
 * changes which hook runs.
 */
package MeasureHolder;

/**
 * Home of the name MeasureHolder.AppTaskRunner (IndexedAction): the click-feedback hook before a tap's
 * action, as app.background.AppTaskRunner's enterTask and enterTaskOnce.
 */
public final class AppTaskRunner {
    private AppTaskRunner() {
    }

    public static void runPending() {
        // The plain hook; runTask, prepare, run, trackStep, clearFocus and reset all make this
        // same call.
        app.background.AppTaskRunner.enterTask();
    }

    public static void runPendingOnce() {
        // The once variant; release, runOther and trackEvent all make this same call.
        app.background.AppTaskRunner.enterTaskOnce();
    }

    /** The same hook before a selection's callback (IndexedSelectionAction). */
    public static void runTask() {
        app.background.AppTaskRunner.enterTask();
    }

    /** The same hook before a flag is set or flipped (ToggleActionHandler). */
    public static void prepare() {
        app.background.AppTaskRunner.enterTask();
    }

    /** The same hook before the default flip (ToggleActionHandler). */
    public static void release() {
        // Unlike prepare, this takes the once variant.
        app.background.AppTaskRunner.enterTaskOnce();
    }

    /** The same hook before a selection is handed on (ClearSelectionTask). */
    public static void run() {
        app.background.AppTaskRunner.enterTask();
    }

    /** The same hook in ClearSelectionTask's other branch. */
    public static void runOther() {
        app.background.AppTaskRunner.enterTaskOnce();
    }

    /** The same hook before a step's action (StepRunner). */
    public static void trackStep() {
        app.background.AppTaskRunner.enterTask();
    }

    /** The same hook before a submit (StepRunner, InputSubmitter). */
    public static void trackEvent() {
        // The once variant, unlike trackStep beside it.
        app.background.AppTaskRunner.enterTaskOnce();
    }

    /** The same hook before a typed name or a chosen playlist is handed on (ActionLambda). */
    public static void clearFocus() {
        app.background.AppTaskRunner.enterTask();
    }

    /** The same hook before the custom background is cleared (ModelActionRunnable). */
    public static void reset() {
        app.background.AppTaskRunner.enterTask();
    }
}
