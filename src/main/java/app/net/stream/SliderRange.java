package app.net.stream;

/* Default callbacks; SwipeController skips launching when a bound is still one of these. */
public abstract class SliderRange {
    /**
     * Sentinel values compared by equality to mean no minimum bound is set.
     */
    public static final NoOpCallback MIN = new NoOpCallback(3, null, 0);
    /**
     * Sentinel value meaning no maximum bound is set.
     */
    public static final NoOpCallback MAX = new NoOpCallback(3, null, 1);
}
