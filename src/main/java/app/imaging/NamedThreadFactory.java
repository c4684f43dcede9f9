/*
 * Creates a new daemon thread on each call. Kind 2 is named "ImageLoader" and any other kind
 * "worker-" plus its number, so kind 7 gives "worker-7".
 */
package app.imaging;

import java.util.concurrent.ThreadFactory;

/** Daemon threads named after their user: kind 2 is the session artwork loader (ImageLoader). */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 2 ? "ImageLoader" : "worker-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
