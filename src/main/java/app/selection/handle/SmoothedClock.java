/*
 * Position calculator that combines a point taken from the anchor bounds, a time value and an
 * offset aligned from the content size into one packed result. Each call reads the TimeSource,
 * falls back to the last kept value when a check on the reading fails, and stores the value it
 * used for the next call.
 */
package app.selection.handle;

public final class SmoothedClock implements B6o26C.AQ8m7XNEl9_Q8_2 {
    public final AcQMMCXYbcDG9.A3XLSYs_2 source;
    public final TimeSource clock;
    /**
     * Starts at 0, which is the fallback until a reading passes the check.
     */
    public long lastValue;

    public SmoothedClock(AcQMMCXYbcDG9.A3XLSYs_2 source, TimeSource timeSource) {
        this.source = source;
        this.clock = timeSource;
        this.lastValue = 0L;
    }

    @Override
    public final long A2A3(B6AjoS.ABUB2K8mHEys1GoA_2 anchorBounds, long windowSize, B6AjoS.ADB__2 layoutDirection, long contentSize) {
        long currentTime = this.clock.currentTime();
        // Keeps the previous value when the new one is not usable.
        if (!CPvj3dL2jG.A2A3_2.A_xYUUnTW1n(currentTime)) {
            currentTime = this.lastValue;
        }
        this.lastValue = currentTime;
        // Alignment uses only the content size, a zero second argument and the layout direction.
        long aligned = this.source.A2A3(contentSize, 0L, layoutDirection);
        return B6AjoS.AAG2noqd_2.A3XLSYs(B6AjoS.AAG2noqd_2.A3XLSYs(AnhE7M.A3XLSYs_2.A5ZsP1af2Xmdx(anchorBounds.A2A3, anchorBounds.A3BVP3ueHlRw), AnhE7M.A3XLSYs_2.AWv4OELmfFJ(currentTime)), aligned);
    }
}
