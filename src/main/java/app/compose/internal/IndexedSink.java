package app.compose.internal;

public final class IndexedSink {

    /**
     * This pairs a sink with its position.
     */
    public final int index;
    public final DCeeMq4.AfIBngXeLzb_2 sink;

    public IndexedSink(int index, DCeeMq4.AfIBngXeLzb_2 sink) {
        this.index = index;
        this.sink = sink;
    }
}
