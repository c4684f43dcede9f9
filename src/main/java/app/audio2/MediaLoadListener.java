package app.audio2;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.SystemClock;

import app.audio.BoostFader;
import app.audio.LoudnessNormalizer;

import app.media.MediaCallback;
import app.media.MediaSource;
import app.media.PlaybackSession;
import app.media.TrackMetadata;

import app.runtime.Checks;

public final class MediaLoadListener implements MediaCallback {
    @Override
    public final void onTrackChanged(int i, PlaybackSession playbackSession) {
        // A new track resets the boost gain to unity and marks it for update, timed from now, so
        // boost does not carry over between tracks.
        BoostFader.gain = 1.0f;
        BoostFader.needsUpdate = true;
        BoostFader.lastUpdateMs = SystemClock.elapsedRealtime();
        TrackMetadata metadata;
        BaseBundle extras;
        String str;
        // A file path in the metadata extras is preferred; the uri is only used when any link in
        // that chain is null.
        if (playbackSession == null || (metadata = playbackSession.metadata) == null
                || (extras = metadata.extras) == null
                || (str = extras.getString("file_path")) == null) {
            str = null;
            if (playbackSession != null) {
                MediaSource source = playbackSession.source;
                if (source != null) {
                    Uri uri = source.uri;
                    // fall back to the path of a local file uri
                    if (uri != null && Checks.areEqual(uri.getScheme(), "file")) {
                        str = uri.getPath();
                    } else {
                        str = null;
                    }
                }
            }
        }
        // A null key is still published and flagged, so the normalizer also sees a change when the
        // track has no local path.
        LoudnessNormalizer.pendingKey = str;
        LoudnessNormalizer.keyChanged = true;
    }
}
