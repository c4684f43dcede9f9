/*
 * Creates a new daemon thread on each call, named from kind, which is fixed at construction and
 * only chooses the name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of the app's single-thread executors, picked by kind: 1 makes the thread that
 * writes the listening tallies (DailyTallyStore.writer), 2 the image loader's thread. The threads
 * are daemons, so they never keep the process alive.
 * The image loader also calls it app.imaging.NamedThreadFactory.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Only kind 1 is named "listen-stats"; every other kind, not just 2, gets "image-loader".
        Thread thread = new Thread(runnable, kind == 1 ? "listen-stats" : "image-loader");
        thread.setDaemon(true);
        return thread;
    }
}
