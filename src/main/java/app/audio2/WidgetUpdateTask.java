/*
 * Runs once a media controller future is ready. It wraps the controller in a LoadState and stores
 * it as the controller of the 4x1 widget (variant 0) or the 4x4 widget (any other variant). It
 * registers a WidgetActionListener with the matching variant so later player changes redraw that
 * widget. It then draws the widget once right away.
 */
package app.audio2;

import android.content.Context;

import androidx.media3.session.MediaController;

import app.playback.LoadState;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import app.widget.UrlBuilder;

import com.bellazo.musiccloud.playback.MusicWidget;
import com.bellazo.musiccloud.playback.MusicWidget4x4;

public final class WidgetUpdateTask implements Runnable {

  public final int variant;
  public final ListenableFuture future;
  public final Context appContext;

  public WidgetUpdateTask(
      ListenableFuture scheduledWidgetTask, Context context, int i) {
    this.variant = i;
    this.future = scheduledWidgetTask;
    this.appContext = context;
  }

  @Override
  public final void run() {
    int i = this.variant;
    Context context = this.appContext;
    java.util.concurrent.Future cancellableTask = this.future;
    switch (i) {
      case 0:
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
          // get() blocks until the future completes; a failed or cancelled future throws here, and
          // the exception is swallowed, leaving the widget's controller field unchanged.
          final LoadState loadState = new LoadState((MediaController) cancellableTask.get());
          MusicWidget.playbackController = loadState;
          // Listener variant 0 makes later player events redraw this same 4x1 widget through
          // updateWidget.
          loadState.addListener(new WidgetActionListener(context, loadState, 0));
          UrlBuilder.updateWidget(context, loadState);
          break;
        } catch (Throwable th) {
          ResultKt.createFailure(th);
          break;
        }
      // Any variant other than 0 sets up the 4x4 widget, with listener variant 1.
      default:
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
          final LoadState loadState2 = new LoadState((MediaController) cancellableTask.get());
          MusicWidget4x4.playbackController = loadState2;
          loadState2.addListener(new WidgetActionListener(context, loadState2, 1));
          UrlBuilder.updateWidget4x4(context, loadState2);
          break;
        } catch (Throwable th3) {
          ResultKt.createFailure(th3);
          break;
        }
    }
  }
}
