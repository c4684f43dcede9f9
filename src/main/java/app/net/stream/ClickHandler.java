/*
 * One class that plays one of four roles, chosen by the constructor, with the two fields meaning
 * something different in each role. As an input view, it reports position, peek position and
 * length of a buffered input minus a fixed start offset. As an output pass-through, it forwards
 * track calls to an output target. As a drag tracker, it sums pointer movement until a threshold
 * is crossed. As a launcher, it counts and records request tasks it starts on threads. Calling a
 * method that belongs to another role fails at its cast of source.
 */
package app.net.stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClickHandler implements extractor.StreamPort, extractor.DataPort {

    // The wrapped input/output, the drag axis, or the list of running request tasks, depending on the constructor.
    public final Object source;

    // Start offset, accumulated drag offset, or request counter, depending on the constructor.
    public long offset;

    public ClickHandler(long j, Object obj) {
        this.offset = j;
        this.source = obj;
    }

    /**
     * The drag sum starts at zero, so nothing counts toward the threshold until the first sample.
     */
    public ClickHandler(Axis orientation) {
        this.source = orientation;
        this.offset = 0L;
    }

    /**
     * offset keeps its default of zero and serves as the count of started tasks; the list is
     * wrapped as synchronized.
     */
    public ClickHandler() {
        this.source = Collections.synchronizedList(new ArrayList());
    }

    public ClickHandler(extractor.BufferedInput bufferedInput, long j) {
        this.source = bufferedInput;
        // Precondition: the wrapped input must already be at or past j, so getPosition starts at
        // zero or above.
        checks.Checks.checkArgument(bufferedInput.position >= j);
        this.offset = j;
    }

    /**
     * Adds this sample's movement to offset and returns null while the movement on the axis
     * (straight-line length when the axis is null) is below f. Once the threshold is reached, it
     * returns the part of the movement beyond it, keeping the direction. Horizontal, sum (12, 3),
     * f 8: 12 − 8 = 4, so the result is (4, 3). No axis, sum (6, 8), f 5: length 10, and the unit
     * vector times 5 is (3, 4), so the result is (3, 4).
     */
    public geometry.OffsetValue computeTarget(pointer.PointerSample sample, float f) {
        float crossAxis;
        long j;
        long j2 = sample.previousPosition;
        long j3 = geometry.OffsetValue.minus(sample.position, j2);
        long total = geometry.OffsetValue.plus(this.offset, j3);
        // Stored before the threshold check, so small movements keep adding up across calls that
        // return null.
        this.offset = total;
        Axis orientation = Axis.Horizontal;
        Axis orientation2 = (Axis) this.source;
        float distance = orientation2 == null ? geometry.OffsetValue.getDistance(total) : Math.abs(orientation2 == orientation ? geometry.OffsetValue.getX(total) : geometry.OffsetValue.getY(total));
        if (!(distance >= f)) {
            return null;
        }
        if (orientation2 == null) {
            long j4 = this.offset;
            long j5 = geometry.OffsetValue.times(geometry.OffsetValue.div(j4, geometry.OffsetValue.getDistance(j4)), f);
            j = geometry.OffsetValue.minus(this.offset, j5);
        } else {
            long j7 = this.offset;
            float mainAxis = orientation2 == orientation ? geometry.OffsetValue.getX(j7) : geometry.OffsetValue.getY(j7);
            long j8 = this.offset;
            // Subtracting signum times f moves the value toward zero for either drag direction:
            // −12 with f 8 gives −4.
            float signum = mainAxis - (Math.signum(orientation2 == orientation ? geometry.OffsetValue.getX(j8) : geometry.OffsetValue.getY(j8)) * f);
            long j9 = this.offset;
            float f3 = signum;
            if (orientation2 == orientation) {
                crossAxis = geometry.OffsetValue.getY(j9);
            } else {
                crossAxis = geometry.OffsetValue.getX(j9);
            }
            // The cross-axis value passes through unchanged; only the order of x and y depends on
            // the axis.
            j = orientation2 == orientation ? offsets.OffsetFactory.create(f3, crossAxis) : offsets.OffsetFactory.create(crossAxis, f3);
        }
        return new geometry.OffsetValue(j);
    }

    @Override
    public void resetPeekPosition() {
        ((extractor.BufferedInput) this.source).peekBufferPosition = 0;
    }

    @Override
    public void advancePeekPosition(int i) {
        ((extractor.BufferedInput) this.source).advancePeekPosition(i);
    }

    @Override
    public boolean readFully(byte[] bArr, int i, int i2, boolean z) {
        // The wrapped input fills the array starting at the caller's offset.
        return ((extractor.BufferedInput) this.source).readFully(bArr, i, i2, z);
    }

    @Override
    public long getLength() {
        // Length is measured from the start offset, matching getPosition.
        return ((extractor.BufferedInput) this.source).length - this.offset;
    }

    @Override
    public boolean peekFully(byte[] bArr, int i, int i2, boolean z) {
        // As with readFully, the array is filled starting at the caller's offset.
        return ((extractor.BufferedInput) this.source).peekFully(bArr, i, i2, z);
    }

    @Override
    public long getPeekPosition() {
        return ((extractor.BufferedInput) this.source).getPeekPosition() - this.offset;
    }

    @Override
    public void setSeekIndex(extractor.SeekIndex seekIndex) {
        // The given index is wrapped together with this handler before the output target receives
        // it.
        seeking.OffsetSeekIndex wrapped = new seeking.OffsetSeekIndex(this, seekIndex, seekIndex);
        ((output.OutputTarget) this.source).setSeekIndex(wrapped);
    }

    @Override
    public void peekFully(byte[] bArr, int i, int i2) {
        ((extractor.BufferedInput) this.source).peekFully(bArr, i, i2, false);
    }

    @Override
    public void finishTracks() {
        ((output.OutputTarget) this.source).finishTracks();
    }

    @Override
    public void skipFully(int i) {
        ((extractor.BufferedInput) this.source).skipFully(i, false);
    }

    @Override
    public int read(byte[] bArr, int i, int i2) {
        return ((extractor.BufferedInput) this.source).read(bArr, i, i2);
    }

    @Override
    public long getPosition() {
        // Never negative for a new view, because the constructor checks the input position against
        // the offset.
        return ((extractor.BufferedInput) this.source).position - this.offset;
    }

    @Override
    public extractor.TrackSink openTrack(int i, int i2) {
        return ((output.OutputTarget) this.source).openTrack(i, i2);
    }

    /**
     * The counter goes up before naming, so the first thread is numbered 1.
     */
    public void startRequestThread(server.RequestTask task) {
        this.offset++;
        Thread thread = new Thread(task);
        // As daemon threads, these workers do not keep the JVM running after the other threads
        // end.
        thread.setDaemon(true);
        thread.setName("NanoHttpd Request Processor (#" + this.offset + ")");
        ((List) this.source).add(task);
        thread.start();
    }

    @Override
    public void readFully(byte[] bArr, int i, int i2) {
        ((extractor.BufferedInput) this.source).readFully(bArr, i, i2, false);
    }
}
