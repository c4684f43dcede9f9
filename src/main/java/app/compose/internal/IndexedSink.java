/*
 * Immutable pair of an int index and a coroutine Job.
 */
package app.compose.internal;

import kotlinx.coroutines.Job;

public final class IndexedSink {

    public final int index;
    public final Job sink;

    public IndexedSink(int index, Job sink) {
        this.index = index;
        this.sink = sink;
    }
}
