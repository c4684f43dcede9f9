/*
 * Widget provider for the 4x4 layout that routes widget4x4 PLAY, NEXT and PREV broadcasts to a
 * playback controller, either toggling play and pause or skipping tracks. Its own volatile static
 * controller and update task are separate from MusicWidget's fields, are cleared only in
 * onDisabled, and are read once into locals before use.
 */
package com.bellazo.musiccloud.playback;

import ResultHandler.PrivacyScreens;

import app.widget.UrlBuilder;

import app.playback.LoadState;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public final class MusicWidget4x4 extends AppWidgetProvider {

    public static volatile ListenableFuture updateTask;
    public static volatile LoadState playbackController;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        UrlBuilder.scheduleUpdate4x4(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        var c = playbackController;
        // A throwing stop is reported to PrivacyScreens.failureOf and swallowed, so the field
        // below is still nulled.
        if (c != null) { try { c.stop(); } catch (Throwable t) { PrivacyScreens.failureOf(t); } }
        playbackController = null;
        // cancel(false) does not interrupt a task that is already running, and updateTask is
        // cleared whether or not cancelling throws.
        Future t = updateTask; if (t != null) { try { t.cancel(false); } catch (Throwable th) { PrivacyScreens.failureOf(th); } }
        updateTask = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action == null) return;
        var c = playbackController;
        // With no controller, the action is ignored and a 4x4 update is scheduled instead.
        if (c == null) { UrlBuilder.scheduleUpdate4x4(context); return; }
        switch (action) {
            // isPlaying is read first, so repeated PLAY taps alternate between pause and play.
            case "com.bellazo.musiccloud.widget4x4.PLAY" -> { if (c.isPlaying()) c.pause(); else c.play(); }
            case "com.bellazo.musiccloud.widget4x4.NEXT" -> c.skipNext();
            case "com.bellazo.musiccloud.widget4x4.PREV" -> c.skipPrevious();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager mgr, int[] ids) {
        // Each id gets freshly built 4x4 views with a null second argument and false, and an empty
        // ids array still schedules once.
        for (int id : ids) mgr.updateAppWidget(id, UrlBuilder.buildViews4x4(context, null, false));
        UrlBuilder.scheduleUpdate4x4(context);
    }
}
