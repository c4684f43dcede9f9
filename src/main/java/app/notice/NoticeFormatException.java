/*
 * Checked exception that wraps a cause together with the media Format it concerned.
 */
package app.notice;

import androidx.media3.common.Format;

public final class NoticeFormatException extends Exception {
    public final Format tracker;

    public NoticeFormatException(Exception cause, Format tracker) {
        super(cause);
        this.tracker = tracker;
    }
}
