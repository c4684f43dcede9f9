package app.notice;

/**
 * Wraps the cause and carries the related tracker for whoever catches it.
 */
public final class NoticeFormatException extends Exception {
    public final media.PlaybackProgressTracker tracker;

    public NoticeFormatException(Exception cause, media.PlaybackProgressTracker tracker) {
        super(cause);
        this.tracker = tracker;
    }
}
