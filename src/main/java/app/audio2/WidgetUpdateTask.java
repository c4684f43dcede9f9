package app.audio2;

import android.content.Context;

import app.concurrent.CancellableTask;

import app.playback.LoadState;
import app.playback.ScheduledWidgetTask;

import app.result.ResultHandler;

import app.runtime.Checks;

import app.widget.UrlBuilder;

import com.bellazo.musiccloud.playback.MusicWidget;
import com.bellazo.musiccloud.playback.MusicWidget4x4;

/**
 * Variant 0 binds the 4x1 widget to the loaded controller and variant 1, like any other value, the
 * 4x4 widget.
 */
public final class WidgetUpdateTask implements Runnable {

  public final int variant;
  public final ScheduledWidgetTask future;
  public final Context appContext;

  public WidgetUpdateTask(
      ScheduledWidgetTask scheduledWidgetTask, Context context, int i) {
    this.variant = i;
    this.future = scheduledWidgetTask;
    this.appContext = context;
  }

  @Override
  public final void run() {
    int i = this.variant;
    Context context = this.appContext;
    CancellableTask cancellableTask = this.future;
    switch (i) {
      case 0:
        Checks.checkParameter(context, "$context");
        ScheduledWidgetTask widgetTask = MusicWidget.INSTANCE;
        try {
          // get blocks until the controller future completes, so this must run off the main thread
          // or after the future has finished.
          final LoadState loadState = (LoadState) cancellableTask.get();
          MusicWidget.playbackController = loadState;
          // The listener keeps the widget in step with later playback events; the immediate update
          // below covers the current state.
          loadState.addListener(new WidgetActionListener(context, loadState, 0));
          UrlBuilder.updateWidget(context, loadState);
          break;
        } catch (Throwable th) {
          ResultHandler.failureOf(th);
          break;
        }
      default:
        Checks.checkParameter(context, "$context");
        ScheduledWidgetTask widgetTask4x4 = MusicWidget4x4.INSTANCE;
        try {
          final LoadState loadState2 = (LoadState) cancellableTask.get();
          MusicWidget4x4.playbackController = loadState2;
          loadState2.addListener(new WidgetActionListener(context, loadState2, 1));
          UrlBuilder.updateWidget4x4(context, loadState2);
          break;
        } catch (Throwable th3) {
          ResultHandler.failureOf(th3);
          break;
        }
    }
  }
}
