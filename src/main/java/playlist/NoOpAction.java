/*
 * A Runnable whose run method does nothing.
 */
package playlist;

public final class NoOpAction implements Runnable {
    @Override
    public final void run() {
        
    }
}
