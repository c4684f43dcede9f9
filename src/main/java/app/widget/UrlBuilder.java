package app.widget;

import app.audio2.AudioProxyServer;
import app.audio2.WidgetUpdateTask;

import AGcnVR5li.Ay8xy5nw_2;

import BQLN7WiD.AGcnVR5li_2;
import BQLN7WiD.AVDGxpt_2;

import BSSjA_COX2.ARJ_2;

import BemcQ9_wd.APTXQYt7LJZGkZp_2;

import BvYkUg.AF1nC6RU8_2;

import CCXyo_0cw.AN4Bm_2;
import CCXyo_0cw.AOkvtYOYbgxHX6J_2;
import CCXyo_0cw.AQ8m7XNEl9_Q8_2;
import CCXyo_0cw.AQsqutV8_2;
import CCXyo_0cw.B_Gt1Fi7rY_2;

import CSRdn.A_Lv_E1B_2;

import DCG.AFcGYzjgBf_9_2;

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

import com.bellazo.musiccloud.MainActivity;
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
public final class UrlBuilder implements CGnD8zYAv.A3XLSYs_2 {
  /**
   * With kind 2, create throws, isSubtitleSupported returns false and getCryptoEngine returns a
   * Signature.
   */
  public static final UrlBuilder DEFAULT_INSTANCE = new UrlBuilder(2);
  public final int kind;

  public UrlBuilder(int kind) {
    this.kind = kind;
  }

  /** 本地音频代理上某首歌的播放 URL。 */
  public static String buildAudioUrl(String songId) {
    // songId and the token are appended without URL encoding. Port and token are read at call
    // time, so a URL built before startAudioProxy succeeds carries whatever port held then.
    return "http://127.0.0.1:"
        + AudioProxyServer.port
        + "/audio?id="
        + songId
        + "&t="
        + AudioProxyServer.accessToken;
  }

  /** 主界面小组件：点击封面/标题/艺术家打开主界面，三个按钮发送播放控制广播。 */
  public static RemoteViews buildMusicWidgetViews(Context context, AQsqutV8_2 controller, boolean isPlaying) {
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.music_widget);
    Intent openIntent = new Intent(context, MainActivity.class);
    openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Both layouts use request code 0 with the same MainActivity intent, so they share one
    // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras rather than creating a second one.
    PendingIntent openPi = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    rv.setOnClickPendingIntent(R.id.widget_cover, openPi);
    rv.setOnClickPendingIntent(R.id.widget_title, openPi);
    rv.setOnClickPendingIntent(R.id.widget_artist, openPi);
    rv.setOnClickPendingIntent(R.id.widget_prev, buildWidgetActionIntent(context, "com.bellazo.musiccloud.widget.PREV"));
    rv.setOnClickPendingIntent(R.id.widget_play, buildWidgetActionIntent(context, "com.bellazo.musiccloud.widget.PLAY"));
    rv.setOnClickPendingIntent(R.id.widget_next, buildWidgetActionIntent(context, "com.bellazo.musiccloud.widget.NEXT"));
    rv.setImageViewResource(R.id.widget_play, isPlaying ? R.drawable.ic_widget_pause : R.drawable.ic_widget_play);
    // With a null controller only the click handlers and the play icon are set. Title, artist and
    // cover keep the layout's defaults.
    if (controller != null) {
      AVDGxpt_2 metadata = controller.Ati5Ddctu();
      CharSequence title = metadata.A2A3;
      // Falls back to "未播放" when the title is null or AFcGYzjgBf_9_2.A_VW rejects it. The artist
      // uses "—" the same way.
      rv.setTextViewText(R.id.widget_title, ((title != null && title.toString() != null && !AFcGYzjgBf_9_2.A_VW(title.toString())) ? title.toString() : "未播放"));
      CharSequence artist = metadata.A3BVP3ueHlRw;
      rv.setTextViewText(R.id.widget_artist, ((artist != null && artist.toString() != null && !AFcGYzjgBf_9_2.A_VW(artist.toString())) ? artist.toString() : "—"));
      if (metadata.AFK6G99Kuy9e8cSa != null) {
        try {
          rv.setImageViewUri(R.id.widget_cover, metadata.AFK6G99Kuy9e8cSa);
        } catch (Throwable th) {
          BTnYM3.A4HFKgPnk9deO_2.AIdY2vfEuPg(th);
        }
      } else {
        rv.setImageViewResource(R.id.widget_cover, R.mipmap.ic_launcher);
      }
    }
    return rv;
  }

  /** 4×4 版：在主界面小组件的基础上多一行下一首标题（widget_next_song）。 */
  public static RemoteViews buildMusicWidget4x4Views(Context context, AQsqutV8_2 controller, boolean isPlaying) {
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.music_widget_4x4);
    Intent openIntent = new Intent(context, MainActivity.class);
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
      AVDGxpt_2 metadata = controller.Ati5Ddctu();
      CharSequence title = metadata.A2A3;
      rv.setTextViewText(R.id.widget_title, ((title != null && title.toString() != null && !AFcGYzjgBf_9_2.A_VW(title.toString())) ? title.toString() : "未播放"));
      CharSequence artist = metadata.A3BVP3ueHlRw;
      rv.setTextViewText(R.id.widget_artist, ((artist != null && artist.toString() != null && !AFcGYzjgBf_9_2.A_VW(artist.toString())) ? artist.toString() : "—"));
      if (metadata.AFK6G99Kuy9e8cSa != null) {
        try {
          rv.setImageViewUri(R.id.widget_cover, metadata.AFK6G99Kuy9e8cSa);
        } catch (Throwable th) {
          BTnYM3.A4HFKgPnk9deO_2.AIdY2vfEuPg(th);
        }
      } else {
        rv.setImageViewResource(R.id.widget_cover, R.mipmap.ic_launcher);
      }
      // 下一首行：取下一条目的标题，取不到时显示 "—"。
      controller.B8ZmV4YjUdD();
      AQ8m7XNEl9_Q8_2 impl = controller.A3XLSYs;
      // -1 stands for no next item when B3jDpbc0() is false. The bounds check below keeps both -1
      // and an index past AGcnVR5li() away from AFK6G99Kuy9e8cSa.
      int nextIndex = impl.B3jDpbc0() ? impl.B6RsFW27qZ() : -1;
      String nextTitle = null;
      if (nextIndex >= 0 && nextIndex < controller.AaA0kA4B_bYqmW8T().AGcnVR5li()) {
        CharSequence nextTitleSeq = controller.AaA0kA4B_bYqmW8T().AFK6G99Kuy9e8cSa(nextIndex, controller.A2A3, 0L).A3XLSYs.A4HFKgPnk9deO.A2A3;
        nextTitle = (nextTitleSeq == null || nextTitleSeq.toString() == null || AFcGYzjgBf_9_2.A_VW(nextTitleSeq.toString())) ? null : nextTitleSeq.toString();
      }
      rv.setTextViewText(R.id.widget_next_song, nextTitle != null ? nextTitle : "—");
    }
    return rv;
  }

  /** 为主界面小组件连接 MusicService 的会话，连上后刷新小组件。 */
  public static void startMusicWidgetSession(Context context) {
    B_Gt1Fi7rY_2 token = new B_Gt1Fi7rY_2(context, new ComponentName(context, MusicService.class));
    Bundle connectionHints = Bundle.EMPTY;
    AOkvtYOYbgxHX6J_2 listener = new AOkvtYOYbgxHX6J_2();
    Looper looper = ARJ_2.AGcnVR5li();
    CCXyo_0cw.ARJ_2 future = new CCXyo_0cw.ARJ_2(looper);
    // A bitmap loader is passed only when token.A2A3.AID509KSyv6() is true; otherwise the
    // controller gets null.
    BXrCc9.AQsqutV8_2 bitmapLoader = token.A2A3.AID509KSyv6() ? new BXrCc9.AQsqutV8_2(new BTnYM3.AF1nC6RU8_2(context)) : null;
    AQsqutV8_2 controller = new AQsqutV8_2(context, token, connectionHints, listener, looper, future, bitmapLoader);
    ARJ_2.AUXiom(new Handler(looper), new AN4Bm_2(future, controller, 0));
    // The future is stored before the controller connects, so later update and refresh calls read
    // this same future.
    MusicWidget.updateTask = future;
    WidgetUpdateTask task = new WidgetUpdateTask(future, context, 0);
    Executor executor;
    // On API 28+ the executor comes from the context. Older versions wrap a main-looper Handler,
    // so the task runs on the main thread.
    if (Build.VERSION.SDK_INT >= 28) {
      executor = B8pmhSziXLSR.A3BVP3ueHlRw_2.A2A3(context);
    } else {
      executor = new BBNKdf.A3XLSYs_2(new Handler(context.getMainLooper()));
    }
    future.A2A3(task, executor);
  }

  /** 4×4 版启动：同一会话，不同组件。 */
  public static void startMusicWidget4x4Session(Context context) {
    B_Gt1Fi7rY_2 token = new B_Gt1Fi7rY_2(context, new ComponentName(context, MusicService.class));
    Bundle connectionHints = Bundle.EMPTY;
    AOkvtYOYbgxHX6J_2 listener = new AOkvtYOYbgxHX6J_2();
    Looper looper = ARJ_2.AGcnVR5li();
    CCXyo_0cw.ARJ_2 future = new CCXyo_0cw.ARJ_2(looper);
    BXrCc9.AQsqutV8_2 bitmapLoader = token.A2A3.AID509KSyv6() ? new BXrCc9.AQsqutV8_2(new BTnYM3.AF1nC6RU8_2(context)) : null;
    AQsqutV8_2 controller = new AQsqutV8_2(context, token, connectionHints, listener, looper, future, bitmapLoader);
    ARJ_2.AUXiom(new Handler(looper), new AN4Bm_2(future, controller, 0));
    MusicWidget4x4.updateTask = future;
    // The task argument is 1 here and 0 in the main widget's version; nothing else in the setup
    // differs.
    WidgetUpdateTask task = new WidgetUpdateTask(future, context, 1);
    Executor executor;
    if (Build.VERSION.SDK_INT >= 28) {
      executor = B8pmhSziXLSR.A3BVP3ueHlRw_2.A2A3(context);
    } else {
      executor = new BBNKdf.A3XLSYs_2(new Handler(context.getMainLooper()));
    }
    future.A2A3(task, executor);
  }

  // 每个按钮以 action 的 hashCode 作 requestCode，彼此不会覆盖。
  public static android.app.PendingIntent buildWidgetActionIntent(Context context, String action) {
    Intent intent = new Intent(context, MusicWidget.class);
    intent.setAction(action);
    return android.app.PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public static android.app.PendingIntent buildWidget4x4ActionIntent(Context context, String action) {
    Intent intent = new Intent(context, MusicWidget4x4.class);
    intent.setAction(action);
    // The 4×4 actions use their own prefix and target class, so these never replace the main
    // widget's PendingIntents.
    return android.app.PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /** 把各条目转成 Bundle（位图以 PNG 字节存入），连同 value 一起打包成 Parcel 字节。 */
  public static byte[] marshallItems(A_Lv_E1B_2 items, long value) {
    ArrayList<Bundle> bundles = new ArrayList<>(items.size());
    for (BRtn5nm.A3BVP3ueHlRw_2 item : (Iterable<BRtn5nm.A3BVP3ueHlRw_2>) items) {
      Bundle itemBundle = item.A3BVP3ueHlRw();
      Bitmap bitmap = item.A4HFKgPnk9deO;
      if (bitmap != null) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 0 has no effect, since PNG is lossless and ignores the quality setting. The
        // boolean result of compress is passed on to AAG2noqd.
        BSSjA_COX2.A3BVP3ueHlRw_2.AAG2noqd(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
        itemBundle.putByteArray(BRtn5nm.A3BVP3ueHlRw_2.APTXQYt7LJZGkZp, stream.toByteArray());
      }
      bundles.add(itemBundle);
    }
    Bundle bundle = new Bundle();
    // The keys "c" and "d" are the only link to the reading side and must stay in step with it.
    bundle.putParcelableArrayList("c", bundles);
    bundle.putLong("d", value);
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    // The bytes are taken before recycle(), since the parcel must not be touched after it is
    // returned to the pool. Parcel bytes are only meant to be read back by the same platform
    // build.
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }

  // 不处理结果。
  private final void discardResult(int result, Serializable payload) {}

  /** 用给定控制器刷新全部主界面小组件。 */
  public static void updateMusicWidgets(Context context, AQsqutV8_2 controller) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget.class));
    for (int appWidgetId : appWidgetIds) {
      CCXyo_0cw.ARJ_2 future = MusicWidget.updateTask;
      // The play state is read from the controller separately for each widget id.
      manager.updateAppWidget(appWidgetId, buildMusicWidgetViews(context, controller, controller.Ak_RbY4aeW()));
    }
  }

  /** 用给定控制器刷新全部 4×4 小组件。 */
  public static void updateMusicWidget4x4s(Context context, AQsqutV8_2 controller) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget4x4.class));
    for (int appWidgetId : appWidgetIds) {
      CCXyo_0cw.ARJ_2 future = MusicWidget4x4.updateTask;
      manager.updateAppWidget(appWidgetId, buildMusicWidget4x4Views(context, controller, controller.Ak_RbY4aeW()));
    }
  }

  /** 有主界面小组件时刷新它们；尚无控制器则先启动会话。 */
  public static void refreshMusicWidgets(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget.class));
    // When no widget is placed, nothing happens and no session is started.
    if (appWidgetIds.length != 0) {
      AQsqutV8_2 controller = MusicWidget.controller;
      if (controller != null) {
        for (int appWidgetId : appWidgetIds) {
          CCXyo_0cw.ARJ_2 future = MusicWidget.updateTask;
          manager.updateAppWidget(appWidgetId, buildMusicWidgetViews(context, controller, controller.Ak_RbY4aeW()));
        }
      } else {
        // Starting the session refreshes the widgets later, once the task runs, rather than in
        // this call.
        startMusicWidgetSession(context);
      }
    }
  }

  /** 有 4×4 小组件时刷新它们；尚无控制器则先启动会话。 */
  public static void refreshMusicWidget4x4s(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, MusicWidget4x4.class));
    if (appWidgetIds.length != 0) {
      AQsqutV8_2 controller = MusicWidget4x4.controller;
      if (controller != null) {
        for (int appWidgetId : appWidgetIds) {
          CCXyo_0cw.ARJ_2 future = MusicWidget4x4.updateTask;
          manager.updateAppWidget(appWidgetId, buildMusicWidget4x4Views(context, controller, controller.Ak_RbY4aeW()));
        }
      } else {
        startMusicWidget4x4Session(context);
      }
    }
  }

  @Override
  public void A6PeYX2wozEm(int result, Serializable payload) {
    // Kind 4 ignores every result; any other kind maps the code to a name for logging.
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
          // Unknown codes get an empty name.
          default: name = ""; break;
        }
        // Only codes 6, 7 and 8 are logged, and for them payload is cast to Throwable, so a caller
        // reporting those codes must pass a Throwable or the cast throws ClassCastException. Every
        // other code, success included, is dropped.
        if (result == 6 || result == 7 || result == 8) {
          Log.e("ProfileInstaller", name, (Throwable) payload);
        }
        break;
      }
    }
  }

  public AF1nC6RU8_2 create(AGcnVR5li_2 format) {
    switch (kind) {
      // Only kind 1 builds parsers. A null MIME type or one not listed here ends in
      // IllegalArgumentException.
      case 1: {
        String mimeType = format.AFcGYzjgBf_9;
        if (mimeType != null) {
          List initData = format.AID509KSyv6;
          switch (mimeType) {
            case "application/x-mp4-vtt": return new APTXQYt7LJZGkZp_2(1);
            case "text/vtt": return new BXrCc9.AQsqutV8_2(6);
            case "application/x-subrip": return new C17xIgQYwO3.A2A3_2();
            case "application/ttml+xml": return new C53.A5ZsP1af2Xmdx_2();
            case "text/x-ssa": return new ByxpCk7W.A3BVP3ueHlRw_2(initData);
            case "application/x-quicktime-tx3g": return new C6Vmou.A2A3_2(initData);
            case "application/pgs": return new Ay8xy5nw_2(5);
            case "application/dvbsubs": return new By1_PzZ8U.AAG2noqd_2(initData);
            default: break;
          }
        }
        throw new IllegalArgumentException(B1LvYF.AIdY2vfEuPg_2.AGcnVR5li("Unsupported MIME type: ", mimeType));
      }
      default:
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }
  }

  public boolean isSubtitleSupported(AGcnVR5li_2 format) {
    switch (kind) {
      case 1: {
        String sampleMimeType = format.AFcGYzjgBf_9;
        // This list matches the cases in create, so a true result means create does not throw for
        // kind 1. Objects.equals also turns a null MIME type into false.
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

  public Object getCryptoEngine(String algorithm, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    // Only kinds 9 to 14 pick a specific engine. Every other kind, including DEFAULT_INSTANCE's 2,
    // returns a Signature. A null provider uses the default provider lookup.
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
    // Checked under this object's lock, so repeat calls on one instance return once a server is
    // up.
    if (AudioProxyServer.instance != null) {
      return;
    }
    // Tries 8089 through 8108 inclusive, 20 ports, in ascending order. instance and port are
    // assigned only after start() returns, so a failed attempt leaves both unchanged.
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
    // instance stays null, so a later call will scan the ports again.
    Log.w("AudioProxy", "proxy unavailable: all candidate ports busy");
  }
}
