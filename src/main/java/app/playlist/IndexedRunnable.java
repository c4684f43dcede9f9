/*
 * Runnable that holds an index fixed at construction; run reads the index into a local and
 * returns, and both private methods have empty bodies.
 */
package app.playlist;

public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(int index) {
        this.index = index;
    }

    private final void acquire() {
    }

    private final void release() {
    }

    @Override
    public final void run() {
        int it = index;
    }
}
