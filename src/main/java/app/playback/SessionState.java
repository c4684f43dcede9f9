/*
 * Bundles a playback info, a playback state, metadata, a queue list, a title, two ints and an
 * extras bundle into one object whose fields are set once by one of three constructors. The
 * no-argument form gives null references, zeros, an empty list and Bundle.EMPTY. The full form
 * rejects a null queue and swaps a null bundle for Bundle.EMPTY. The copy form reuses every
 * reference of its source.
 */
package app.playback;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable snapshot of a session: session, action and listener, the queue,
 * a title, position/count and extras.
 */
public final class SessionState {

    public final MediaControllerCompat.PlaybackInfo                        session;
    public final PlaybackStateCompat                      action;
    public final MediaMetadataCompat                    listener;
    public final CharSequence                             title;
    /**
     * Raw List, so element types go unchecked here; it is never null, because each constructor
     * uses an empty list, requireNonNull, or the source's already-set list.
     */
    public final List queue_slots;
    public final int                                      position;
    public final int                                      count;
    /**
     * Never null, because every constructor puts Bundle.EMPTY in place of a null bundle.
     */
    public final Bundle                                   extras;

    public SessionState() {
        this.session          = null;
        this.action           = null;
        this.listener         = null;
        this.queue_slots      = Collections.emptyList();
        this.title            = null;
        this.position         = 0;
        this.count            = 0;
        this.extras           = Bundle.EMPTY;
    }

    public SessionState(MediaControllerCompat.PlaybackInfo session,
                        PlaybackStateCompat action,
                        MediaMetadataCompat listener,
                        List queue_slots,
                        CharSequence title,
                        int position,
                        int count,
                        Bundle extras) {
        this.session          = session;
        this.action           = action;
        this.listener         = listener;
        // A null queue throws NullPointerException; the given list is stored as the same
        // reference.
        this.queue_slots      = Objects.requireNonNull(queue_slots);
        this.title            = title;
        this.position         = position;
        this.count            = count;
        this.extras           = extras != null ? extras : Bundle.EMPTY;
    }

    /**
     * Shallow copy that shares the list, bundle and other references with s; a null s throws
     * NullPointerException on the first field read.
     */
    public SessionState(SessionState s) {
        this.session          = s.session;
        this.action           = s.action;
        this.listener         = s.listener;
        this.queue_slots      = s.queue_slots;
        this.title            = s.title;
        this.position         = s.position;
        this.count            = s.count;
        this.extras           = s.extras;
    }

}
