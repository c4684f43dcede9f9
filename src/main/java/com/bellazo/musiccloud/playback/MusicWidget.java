/*
 * Home-screen widget provider that maps three broadcast actions onto a playback controller: PLAY
 * toggles between play and pause, while NEXT and PREV skip tracks. The controller and the update
 * task sit in volatile static fields that this class only ever clears, and each callback first
 * copies a field to a local, so a concurrent clear can't null it between the check and the call.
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

public final class MusicWidget extends AppWidgetProvider {

    public static volatile ListenableFuture updateTask;
    public static volatile LoadState playbackController;

    @Override public void onEnabled(Context context) { super.onEnabled(context); UrlBuilder.scheduleUpdate(context); }
    /**
     * Failures from stop or cancel go to PrivacyScreens.failureOf instead of propagating, so both
     * fields are still cleared, and cancel(false) lets a running task finish.
     */
    @Override public void onDisabled(Context context) { super.onDisabled(context); LoadState c=playbackController; if(c!=null){try{c.stop();}catch(Throwable t){PrivacyScreens.failureOf(t);}} playbackController=null; Future t=updateTask; if(t!=null){try{t.cancel(false);}catch(Throwable th){PrivacyScreens.failureOf(th);}} updateTask=null; }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction(); if (action == null) return;
        LoadState c = playbackController;
        // Without a controller, any non-null action, known or unknown, only calls scheduleUpdate.
        if (c == null) { UrlBuilder.scheduleUpdate(context); return; }
        switch (action) {
            case "com.bellazo.musiccloud.widget.PLAY" -> { if (c.isPlaying()) c.pause(); else c.play(); }
            case "com.bellazo.musiccloud.widget.NEXT" -> c.skipNext();
            case "com.bellazo.musiccloud.widget.PREV" -> c.skipPrevious();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager mgr, int[] ids) {
        // An empty ids array skips the loop but still schedules once.
        for (int id : ids) mgr.updateAppWidget(id, UrlBuilder.buildViews(context, null, false));
        UrlBuilder.scheduleUpdate(context);
    }
}
