/*
 * Builds the home-screen widget views for two layouts, connects them to the playback session, and
 * hosts a few kind-switched helpers for subtitles, crypto lookup and install-result logging.
 * scheduleUpdate and its 4×4 twin start an async MediaController connection. Each stores the
 * future in the widget class's static updateTask and runs WidgetUpdateTask on the main thread once
 * the future settles. The refreshWidget methods reuse the widget class's static playbackController
 * when it is set, and otherwise start that connection. startAudioProxy sets the static port and
 * instance that buildAudioUrl reads.
 */
package app.widget;

import app.audio2.AudioProxyServer;
import app.audio2.WidgetUpdateTask;

import androidx.media3.extractor.text.pgs.PgsParser;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;

import androidx.media3.common.util.Util;

import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

import androidx.media3.extractor.text.SubtitleParser;

import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.common.Timeline;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.media3.session.SessionToken;

import androidx.media3.common.text.Cue;

import kotlin.text.StringsKt;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.widget.RemoteViews;

import com.bellazo.musiccloud.R;
import com.bellazo.musiccloud.playback.MusicService;
import com.bellazo.musiccloud.playback.MusicWidget;
import com.bellazo.musiccloud.playback.MusicWidget4x4;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/** 桌面小组件、本地音频代理 URL，以及按 kind 分派的若干工厂与回调。 */
public final class UrlBuilder {
  /**
   * Kind 2 matches no case in create, isSubtitleSupported or getCryptoEngine. So create throws
   * IllegalStateException, no subtitle is supported, getCryptoEngine returns a Signature, and
   * A6PeYX2wozEm logs failure codes.
   */
  public static final UrlBuilder DEFAULT_INSTANCE = new UrlBuilder(2);
  /**
   * Selects the branch in the switch-based instance methods: 1 enables subtitle parsing, 4
   * silences A6PeYX2wozEm, and 9 to 14 pick the crypto engine type; other values take each default
   * branch.
   */
  public final int kind;

  public UrlBuilder(int kind) {
    this.kind = kind;
  }

  /** 本地音频代理上某首歌的播放 URL。 */
  public static String buildAudioUrl(String songId) {
    // Port and accessToken are read at call time, so the loopback URL reaches the proxy only after
    // startAudioProxy succeeded. songId is concatenated unencoded and must already be query-safe.
    // For example, port 8090 and id 42 give .../audio?id=42&t=<token>.
    return "http://127.0.0.1:"
        + AudioProxyServer.port
        + "/audio?id="
        + songId
        + "&t="
        + AudioProxyServer.accessToken;
  }

  /** 主界面小组件：点击封面/标题/艺术家打开主界面，三个按钮发送播放控制广播。 */
  public static RemoteViews buildViews(Context context, Player controller, boolean isPlaying) {
    // With a null controller only the click targets and the play icon are set; title, artist and
    // cover keep what the layout defines.
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.music_widget);
    Intent openIntent = new Intent().setClassName(context, "com.bellazo.musiccloud.MainActivity");
    openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The three open targets share request code 0 and FLAG_UPDATE_CURRENT, so one PendingIntent
    // serves them all; a mutability flag is required from Android 12 on.
    PendingIntent openPi = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    rv.setOnClickPendingIntent(R.id.widget_cover, openPi);
    rv.setOnClickPendingIntent(R.id.widget_title, openPi);
    rv.setOnClickPendingIntent(R.id.widget_artist, openPi);
    rv.setOnClickPendingIntent(R.id.widget_prev, buildWidgetActionIntent(context, "com.bellazo.musiccloud.widget.PREV"));
    rv.setOnClickPendingIntent(R.id.widget_play, buildWidgetActionIntent(context, "com.bellazo.musiccloud.widget.PLAY"));
    rv.setOnClickPendingIntent(R.id.widget_next, buildWidgetActionIntent(context, "com.bellazo.musiccloud.widget.NEXT"));
    // While playing, the button shows the pause icon; otherwise it shows play.
    rv.setImageViewResource(R.id.widget_play, isPlaying ? R.drawable.ic_widget_pause : R.drawable.ic_widget_play);
    if (controller != null) {
      MediaMetadata metadata = controller.getMediaMetadata();
      CharSequence title = metadata.title;
      // A null or blank title, for example "   ", falls back to 未播放; the artist falls back to a
      // dash the same way.
      rv.setTextViewText(R.id.widget_title, ((title != null && title.toString() != null && !StringsKt.isBlank(title.toString())) ? title.toString() : "未播放"));
      CharSequence artist = metadata.artist;
      rv.setTextViewText(R.id.widget_artist, ((artist != null && artist.toString() != null && !StringsKt.isBlank(artist.toString())) ? artist.toString() : "—"));
      if (metadata.artworkUri != null) {
        // Any Throwable from setImageViewUri is caught and wrapped in a discarded failure value,
        // so the views are still returned, with the cover left as the layout has it.
        try {
          rv.setImageViewUri(R.id.widget_cover, metadata.artworkUri);
        } catch (Throwable th) {
          kotlin.ResultKt.createFailure(th);
        }
      } else {
        rv.setImageViewResource(R.id.widget_cover, R.mipmap.ic_launcher);
      }
    }
    return rv;
  }

  /** 4×4 版：在主界面小组件的基础上多一行下一首标题（widget_next_song）。 */
  public static RemoteViews buildViews4x4(Context context, Player controller, boolean isPlaying) {
    // Same wiring as buildViews, but with the 4×4 layout and broadcasts aimed at MusicWidget4x4;
    // keep the two methods in step.
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.music_widget_4x4);
    Intent openIntent = new Intent().setClassName(context, "com.bellazo.musiccloud.MainActivity");
    openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    PendingIntent openPi = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    rv.setOnClickPendingIntent(R.id.widget_cover, openPi);
    rv.setOnClickPendingIntent(R.id.widget_title, openPi);
    rv.setOnClickPendingIntent(R.id.widget_artist, openPi);
    rv.setOnClickPendingIntent(R.id.widget_prev, buildWidget4x4ActionIntent(context, "com.bellazo.musiccloud.widget4x4.PREV"));
    rv.setOnClickPendingIntent(R.id.widget_play, buildWidget4x4ActionIntent(context, "com.bellazo.musiccloud.widget4x4.PLAY"));
    rv.setOnClickPendingIntent(R.id.widget_next, buildWidget4x4ActionIntent(context, "com.bellazo.musiccloud.widget4x4.NEXT"));
    rv.setImageViewResource(R.id.widget_play, isPlaying ? R.drawable.ic_widget_pause : R.drawable.ic_widget_play);
    if (controller != null) {
      MediaMetadata metadata = controller.getMediaMetadata();
      CharSequence title = metadata.title;
      rv.setTextViewText(R.id.widget_title, ((title != null && title.toString() != null && !StringsKt.isBlank(title.toString())) ? title.toString() : "未播放"));
      CharSequence artist = metadata.artist;
      rv.setTextViewText(R.id.widget_artist, ((artist != null && artist.toString() != null && !StringsKt.isBlank(artist.toString())) ? artist.toString() : "—"));
      if (metadata.artworkUri != null) {
        try {
          rv.setImageViewUri(R.id.widget_cover, metadata.artworkUri);
        } catch (Throwable th) {
          kotlin.ResultKt.createFailure(th);
        }
      } else {
        rv.setImageViewResource(R.id.widget_cover, R.mipmap.ic_launcher);
      }
      // 下一首行：取下一条目的标题，取不到时显示 "—"。
      // -1 stands for no next item (or no connection). The bounds check below keeps both -1
      // and an index past the window count away from getWindow.
      int nextIndex = controller.getNextMediaItemIndex();
      String nextTitle = null;
      if (nextIndex >= 0 && nextIndex < controller.getCurrentTimeline().getWindowCount()) {
        CharSequence nextTitleSeq = controller.getCurrentTimeline().getWindow(nextIndex, new Timeline.Window()).mediaItem.mediaMetadata.title;
        // A fresh Timeline.Window is filled on each call, and a blank next title is treated like a
        // missing one.
        nextTitle = (nextTitleSeq == null || nextTitleSeq.toString() == null || StringsKt.isBlank(nextTitleSeq.toString())) ? null : nextTitleSeq.toString();
      }
      rv.setTextViewText(R.id.widget_next_song, nextTitle != null ? nextTitle : "—");
    }
    return rv;
  }

  /** 为主界面小组件连接 MusicService 的会话，连上后刷新小组件。 */
  public static void scheduleUpdate(Context context) {
    // Each call starts a separate connection to MusicService and replaces MusicWidget.updateTask
    // with the new future.
    SessionToken token = new SessionToken(context, new ComponentName(context, MusicService.class));
    Bundle connectionHints = Bundle.EMPTY;
    MediaController.Listener listener = new MediaController.Listener() {};
    // Controller callbacks run on the calling thread's looper if it has one, and otherwise on the
    // main looper.
    Looper looper = Util.getCurrentOrMainLooper();
    ListenableFuture<MediaController> future = new MediaController.Builder(context, token).setConnectionHints(connectionHints).setListener(listener).setApplicationLooper(looper).buildAsync();
    // The future is published before addListener, so it is in place before WidgetUpdateTask can
    // run.
    MusicWidget.updateTask = future;
    // The last argument is 0 here and 1 in scheduleUpdate4x4.
    WidgetUpdateTask task = new WidgetUpdateTask(future, context, 0);
    Executor executor;
    // Context.getMainExecutor exists from API 28; older releases wrap a main-looper Handler, so
    // the task runs on the main thread either way.
    if (Build.VERSION.SDK_INT >= 28) {
      executor = context.getMainExecutor();
    } else {
      executor = androidx.core.os.ExecutorCompat.create(new Handler(context.getMainLooper()));
    }
    // If the future has already completed, the listener is dispatched right away through the
    // executor.
    future.addListener(task, executor);
  }

  /** 4×4 版启动：同一会话，不同组件。 */
  public static void scheduleUpdate4x4(Context context) {
    SessionToken token = new SessionToken(context, new ComponentName(context, MusicService.class));
    Bundle connectionHints = Bundle.EMPTY;
    MediaController.Listener listener = new MediaController.Listener() {};
    Looper looper = Util.getCurrentOrMainLooper();
    ListenableFuture<MediaController> future = new MediaController.Builder(context, token).setConnectionHints(connectionHints).setListener(listener).setApplicationLooper(looper).buildAsync();
    // This is stored on MusicWidget4x4, so the two widget sizes track separate futures.
    MusicWidget4x4.updateTask = future;
    WidgetUpdateTask task = new WidgetUpdateTask(future, context, 1);
    Executor executor;
    if (Build.VERSION.SDK_INT >= 28) {
      executor = context.getMainExecutor();
    } else {
      executor = androidx.core.os.ExecutorCompat.create(new Handler(context.getMainLooper()));
    }
    future.addListener(task, executor);
  }

  // 每个按钮以 action 的 hashCode 作 requestCode，彼此不会覆盖。
  public static android.app.PendingIntent buildWidgetActionIntent(Context context, String action) {
    // Targets the MusicWidget receiver explicitly, so only that receiver gets the broadcast.
    Intent intent = new Intent(context, MusicWidget.class);
    intent.setAction(action);
    return android.app.PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Because the component differs, these PendingIntents stay distinct from the main widget's even
   * when the request codes are equal.
   */
  public static android.app.PendingIntent buildWidget4x4ActionIntent(Context context, String action) {
    Intent intent = new Intent(context, MusicWidget4x4.class);
    intent.setAction(action);
    return android.app.PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /** 把各条目转成 Bundle（位图以 PNG 字节存入），连同 value 一起打包成 Parcel 字节。 */
  public static byte[] marshallItems(List<Cue> items, long value) {
    // An empty list still yields a Bundle that holds an empty "c" list plus "d".
    ArrayList<Bundle> bundles = new ArrayList<>(items.size());
    for (Cue item : items) {
      Bundle itemBundle = item.toSerializableBundle();
      bundles.add(itemBundle);
    }
    Bundle bundle = new Bundle();
    // The keys "c" and "d" define the byte format, so the reader must unmarshall with the same
    // keys.
    bundle.putParcelableArrayList("c", bundles);
    bundle.putLong("d", value);
    // Parcel.obtain takes a pooled parcel, and recycle returns it; the marshalled byte array stays
    // usable after that.
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }

  // 不处理结果。
  private final void discardResult(int result, Serializable payload) {}

  /** 用给定控制器刷新全部主界面小组件。 */
  public static void updateWidget(Context context, Player controller) {
    // Every placed MusicWidget is given freshly built RemoteViews that replace its previous views;
    // with none placed, the loop does nothing.
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget.class));
    for (int appWidgetId : appWidgetIds) {
      ListenableFuture future = MusicWidget.updateTask;
      // isPlaying is called on controller here, so controller must be non-null even though
      // buildViews tolerates null.
      manager.updateAppWidget(appWidgetId, buildViews(context, controller, controller.isPlaying()));
    }
  }

  /** 用给定控制器刷新全部 4×4 小组件。 */
  public static void updateWidget4x4(Context context, Player controller) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget4x4.class));
    for (int appWidgetId : appWidgetIds) {
      ListenableFuture future = MusicWidget4x4.updateTask;
      // Same as updateWidget for the 4×4 class, and controller must be non-null here too.
      manager.updateAppWidget(appWidgetId, buildViews4x4(context, controller, controller.isPlaying()));
    }
  }

  /** 有主界面小组件时刷新它们；尚无控制器则先启动会话。 */
  public static void refreshWidget(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget.class));
    // With no widgets placed, the method returns without touching the session.
    if (appWidgetIds.length != 0) {
      Player controller = MusicWidget.playbackController;
      // When playbackController is null, scheduleUpdate starts a connection and this call itself
      // renders nothing.
      if (controller != null) {
        for (int appWidgetId : appWidgetIds) {
          ListenableFuture future = MusicWidget.updateTask;
          manager.updateAppWidget(appWidgetId, buildViews(context, controller, controller.isPlaying()));
        }
      } else {
        scheduleUpdate(context);
      }
    }
  }

  /** 有 4×4 小组件时刷新它们；尚无控制器则先启动会话。 */
  public static void refreshWidget4x4(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget4x4.class));
    if (appWidgetIds.length != 0) {
      Player controller = MusicWidget4x4.playbackController;
      // Same decision as refreshWidget, using MusicWidget4x4's controller and the 4×4 connection.
      if (controller != null) {
        for (int appWidgetId : appWidgetIds) {
          ListenableFuture future = MusicWidget4x4.updateTask;
          manager.updateAppWidget(appWidgetId, buildViews4x4(context, controller, controller.isPlaying()));
        }
      } else {
        scheduleUpdate4x4(context);
      }
    }
  }

  /**
   * Kind 4 ignores the call. Any other kind maps result to a constant name and logs only codes 6,
   * 7 and 8 under ProfileInstaller, so for those codes payload must be a Throwable or null or the
   * cast fails. For example, 7 logs RESULT_IO_EXCEPTION, while 9 gets an empty name and is not
   * logged.
   */
  public void A6PeYX2wozEm(int result, Serializable payload) {
    switch (kind) {
      case 4:
        break;
      default: {
        String name;
        switch (result) {
          case 1: name = "RESULT_INSTALL_SUCCESS"; break;
          case 2: name = "RESULT_ALREADY_INSTALLED"; break;
          case 3: name = "RESULT_UNSUPPORTED_ART_VERSION"; break;
          case 4: name = "RESULT_NOT_WRITABLE"; break;
          case 5: name = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
          case 6: name = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
          case 7: name = "RESULT_IO_EXCEPTION"; break;
          case 8: name = "RESULT_PARSE_EXCEPTION"; break;
          case 10: name = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
          case 11: name = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
          default: name = ""; break;
        }
        if (result == 6 || result == 7 || result == 8) {
          Log.e("ProfileInstaller", name, (Throwable) payload);
        }
        break;
      }
    }
  }

  /**
   * Only kind 1 produces parsers; every other kind throws IllegalStateException whatever the
   * format.
   */
  public SubtitleParser create(Format format) {
    switch (kind) {
      case 1: {
        String mimeType = format.sampleMimeType;
        // A null MIME type skips the switch and reaches the IllegalArgumentException below, since
        // switching on a null String would throw NullPointerException.
        if (mimeType != null) {
          List<byte[]> initData = format.initializationData;
          switch (mimeType) {
            case "application/x-mp4-vtt": return new Mp4WebvttParser();
            case "text/vtt": return new androidx.media3.extractor.text.webvtt.WebvttParser();
            case "application/x-subrip": return new androidx.media3.extractor.text.subrip.SubripParser();
            case "application/ttml+xml": return new androidx.media3.extractor.text.ttml.TtmlParser();
            // The SSA, tx3g and DVB parsers take the format's initializationData; the others need
            // none.
            case "text/x-ssa": return new androidx.media3.extractor.text.ssa.SsaParser(initData);
            case "application/x-quicktime-tx3g": return new androidx.media3.extractor.text.tx3g.Tx3gParser(initData);
            case "application/pgs": return new PgsParser();
            case "application/dvbsubs": return new androidx.media3.extractor.text.dvb.DvbParser(initData);
            default: break;
          }
        }
        // Reached for a null or unlisted type; text/plain, for example, gives "Unsupported MIME
        // type: text/plain".
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
      }
      default:
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }
  }

  public boolean isSubtitleSupported(Format format) {
    switch (kind) {
      case 1: {
        String sampleMimeType = format.sampleMimeType;
        // Must list exactly the types create handles for kind 1; a null MIME type matches none and
        // yields false.
        return Objects.equals(sampleMimeType, "text/x-ssa")
            || Objects.equals(sampleMimeType, "text/vtt")
            || Objects.equals(sampleMimeType, "application/x-mp4-vtt")
            || Objects.equals(sampleMimeType, "application/x-subrip")
            || Objects.equals(sampleMimeType, "application/x-quicktime-tx3g")
            || Objects.equals(sampleMimeType, "application/pgs")
            || Objects.equals(sampleMimeType, "application/dvbsubs")
            || Objects.equals(sampleMimeType, "application/ttml+xml");
      }
      default:
        return false;
    }
  }

  /**
   * Kinds 9 to 14 return Cipher, KeyAgreement, KeyFactory, KeyPairGenerator, Mac and MessageDigest
   * in that order, and all other kinds return Signature. A null provider uses the default provider
   * search. For example, kind 14 with SHA-256 gives a MessageDigest. Only Cipher can throw
   * NoSuchPaddingException.
   */
  public Object getCryptoEngine(String algorithm, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    switch (kind) {
      case 9: return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
      case 10: return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
      case 11: return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
      case 12: return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
      case 13: return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
      case 14: return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
      default: return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }
  }

  /** 在 8089–8108 中第一个能启动的端口上启动本地音频代理；已启动则直接返回。 */
  public synchronized void startAudioProxy() {
    // Once a server exists, repeat calls return here; synchronized serializes concurrent calls on
    // this object.
    if (AudioProxyServer.instance != null) {
      return;
    }
    // At most 20 ports are tried, and instance and port are set only after start succeeds.
    for (int p = 8089; p < 8109; p++) {
      try {
        AudioProxyServer server = new AudioProxyServer(p);
        server.start();
        AudioProxyServer.instance = server;
        AudioProxyServer.port = p;
        return;
      } catch (Throwable e) {
        Log.w("AudioProxy", "start on " + p + " failed: " + e.getMessage());
      }
    }
    // After all 20 attempts fail, instance stays null and port keeps its earlier value, so a later
    // call retries the whole range.
    Log.w("AudioProxy", "proxy unavailable: all candidate ports busy");
  }
}
