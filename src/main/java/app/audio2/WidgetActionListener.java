package app.audio2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

import app.playback.LoadState;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

import app.widget.UrlBuilder;

import com.bellazo.musiccloud.playback.MusicService;
import com.bellazo.musiccloud.playback.MusicWidget;
import com.bellazo.musiccloud.playback.MusicWidget4x4;

/**
 * Variant 0 refreshes the 4x1 widget, variant 1 the 4x4 widget, variant 2 serves the music service.
 */
public final class WidgetActionListener implements Player.Listener {

  /**
   * One listener class with three behaviours chosen by variant. Variants 0 and 1 redraw their
   * widget from the wrapped LoadState on each playback-state, item or playing change. Variant 2 is
   * built by the second constructor from the service and its ExoPlayer. It refreshes the
   * notification and both widgets on item and playing changes. On playback end or an item change
   * it triggers the sleep timer's stop-after-song handling.
   */
  public final int variant;
  public final Context contextOrService;
  /**
   * Stored as Player; variants 0 and 1 cast it to LoadState and variant 2 casts it to ExoPlayer,
   * so the variant must match the object passed in.
   */
  public final Player target;

  public WidgetActionListener(Context context, LoadState loadState, int i) {
    this.variant = i;
    // Both branches store the same values.
    switch (i) {
      case 1:
        this.contextOrService = context;
        this.target = loadState;
        return;
      default:
        this.contextOrService = context;
        this.target = loadState;
        return;
    }
  }

  @Override
  public final void onPlaybackStateChanged(int i) {
    int i2 = this.variant;
    Player playbackTarget = this.target;
    Context context = this.contextOrService;
    switch (i2) {
      case 0:
        LoadState loadState = (LoadState) playbackTarget;
        Intrinsics.checkNotNull(loadState, "$ctl");
        UrlBuilder.updateWidget(context, loadState);
        break;
      case 1:
        LoadState loadState2 = (LoadState) playbackTarget;
        Intrinsics.checkNotNull(loadState2, "$ctl");
        UrlBuilder.updateWidget4x4(context, loadState2);
        break;
      default:
        // State 4 is Player.STATE_ENDED, reached when playback runs past the last item; the
        // pending stop-after-song is then consumed.
        if (i == 4) {
          Handler handler = SleepTimer.mainHandler;
          if (SleepTimer.stopAfterSong) {
            SleepTimer.onSongEnded();
          }
        }
        break;
    }
  }

  @Override
  public final void onMediaItemTransition(MediaItem playbackSession, int i) {
    int i2 = this.variant;
    Player playbackTarget = this.target;
    Context context = this.contextOrService;
    switch (i2) {
      case 0:
        LoadState loadState = (LoadState) playbackTarget;
        Intrinsics.checkNotNull(loadState, "$ctl");
        UrlBuilder.updateWidget(context, loadState);
        break;
      case 1:
        LoadState loadState2 = (LoadState) playbackTarget;
        Intrinsics.checkNotNull(loadState2, "$ctl");
        UrlBuilder.updateWidget4x4(context, loadState2);
        break;
      default:
        // The context is cast to MusicService, which holds only for objects built by the second
        // constructor.
        MusicService musicService = (MusicService) context;
        int state = MusicService.serviceState;
        musicService.updateNotification();
        UrlBuilder.refreshWidget((MusicService) context);
        UrlBuilder.refreshWidget4x4((MusicService) context);
        Handler handler = SleepTimer.mainHandler;
        // A new non-null item while the flag is set means the previous song has finished. The flag
        // is consumed and the player is stopped so the new item does not keep playing.
        if (SleepTimer.stopAfterSong && playbackSession != null) {
          SleepTimer.onSongEnded();
          ((ExoPlayer) playbackTarget).stop();
          break;
        }
        break;
    }
  }

  @Override
  public final void onIsPlayingChanged(boolean z) {
    int i = this.variant;
    Player playbackTarget = this.target;
    Context context = this.contextOrService;
    switch (i) {
      case 0:
        LoadState loadState = (LoadState) playbackTarget;
        Intrinsics.checkNotNull(loadState, "$ctl");
        UrlBuilder.updateWidget(context, loadState);
        break;
      case 1:
        LoadState loadState2 = (LoadState) playbackTarget;
        Intrinsics.checkNotNull(loadState2, "$ctl");
        UrlBuilder.updateWidget4x4(context, loadState2);
        break;
      default:
        int state = MusicService.serviceState;
        MusicService musicService = (MusicService) context;
        musicService.updateNotification();
        UrlBuilder.refreshWidget(musicService);
        UrlBuilder.refreshWidget4x4(musicService);
        break;
    }
  }

  /**
   * Builds variant 2, pairing the service with the player it controls.
   */
  public WidgetActionListener(MusicService musicService, ExoPlayer playbackController) {
    this.variant = 2;
    this.contextOrService = musicService;
    this.target = playbackController;
  }
}
