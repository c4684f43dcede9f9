/*
 * Forwards a call with no arguments to app.background.AppTaskRunner.enterTask; the class keeps no
 * state and cannot be instantiated.
 */
package Tasks;

/**
 * Home of the name Tasks.TaskRunner (SelectionToggleAction): the click-feedback hook before a tap's
 * action, as app.background.AppTaskRunner's enterTask.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void flushPending() {
        app.background.AppTaskRunner.enterTask();
    }
}
