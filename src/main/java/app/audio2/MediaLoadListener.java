/*
 * On every media item transition, restarts the boost fader at full volume with a new fade start
 * time. It then gives the loudness normalizer a key for the new item. The key is the metadata
 * extra "file_path" if present, else the path of a local uri with the file scheme, else null.
 * Setting keyChanged marks the key as new for whoever reads it.
 */
package app.audio2;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.SystemClock;

import app.audio.BoostFader;
import app.audio.LoudnessNormalizer;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLoadListener implements Player.Listener {
    @Override
    public final void onMediaItemTransition(MediaItem playbackSession, int i) {
        BoostFader.volume = 1.0f;
        BoostFader.needsVolumeUpdate = true;
        // elapsedRealtime is a monotonic clock, so the fade timing is not shifted by wall clock
        // changes.
        BoostFader.fadeStartMs = SystemClock.elapsedRealtime();
        MediaMetadata metadata;
        BaseBundle extras;
        String str;
        if (playbackSession == null || (metadata = playbackSession.mediaMetadata) == null
                || (extras = metadata.extras) == null
                || (str = extras.getString("file_path")) == null) {
            str = null;
            if (playbackSession != null) {
                MediaItem.LocalConfiguration source = playbackSession.localConfiguration;
                if (source != null) {
                    Uri uri = source.uri;
                    // fall back to the path of a local file uri
                    if (uri != null && Intrinsics.areEqual(uri.getScheme(), "file")) {
                        str = uri.getPath();
                    } else {
                        str = null;
                    }
                }
            }
        }
        // A null key is published as well, for example for an item whose uri is not a file uri.
        LoudnessNormalizer.pendingKey = str;
        LoudnessNormalizer.keyChanged = true;
    }
}
