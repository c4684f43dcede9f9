/*
 * Keeps one process-wide overlay in static fields. init binds the preferences once and registers a
 * change listener. refreshEnabled adds or removes the window to match the enabled flag and the
 * overlay permission. show builds the TextView and its layout params, while setLine and
 * applyBackground update the live view. Because currentLine survives window removal, a re-shown
 * window starts with the last line.
 */
package app.audio2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * The floating desktop lyric: one TextView in an overlay window over other apps, shown while the
 * preference "float_lyric_enabled" is on and the app may draw overlays. Its look follows the
 * "float_lyric_bg" (background opacity), "float_lyric_width" (share of the screen width) and
 * "float_lyric_font" (sp) preferences (FloatLyricPrefsListener); dragging moves it and the place is
 * kept in "float_lyric_x"/"float_lyric_y" (FloatingLyricTouchListener).
 */
public final class LyricsState {
    public static Context context;
    public static SharedPreferences preferences;
    public static WindowManager windowManager;
    public static WindowManager.LayoutParams layoutParams;
    public static TextView lyricView;
    /**
     * This is read from "float_lyric_bg" in init, and applyBackground clamps it to the range 0..1.
     */
    public static float backgroundAlpha = 0.3f;
    /** The line shown, kept while the window is hidden. */
    public static CharSequence currentLine = "";
    /**
     * Held in a field because SharedPreferences keeps its listeners only weakly; without this
     * reference the listener could be garbage-collected.
     */
    private static FloatLyricPrefsListener prefsListener;

    private LyricsState() {
    }

    /** Binds the overlay to the app's preferences ("jun_prefs") and shows it when it is enabled. */
    public static void init(Context appContext) {
        // A second init is ignored, so the listener is registered only once per process.
        if (context != null) return;
        context = appContext.getApplicationContext();
        preferences = context.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE);
        backgroundAlpha = preferences.getFloat("float_lyric_bg", 0.3f);
        prefsListener = new FloatLyricPrefsListener(preferences);
        preferences.registerOnSharedPreferenceChangeListener(prefsListener);
        refreshEnabled();
    }

    /** Shows the window when enabled and allowed, removes it otherwise. */
    public static void refreshEnabled() {
        Context ctx = context;
        SharedPreferences prefs = preferences;
        if (ctx == null || prefs == null) return;
        // Below API 23 the overlay permission is granted at install, so only the flag counts. From
        // API 23 on, Settings.canDrawOverlays must also be true.
        boolean enabled = prefs.getBoolean("float_lyric_enabled", false)
                && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(ctx));
        // lyricView doubles as the shown flag, so "enabled with a view" and "disabled without one"
        // both need no change.
        if (enabled && lyricView == null) {
            show(ctx, prefs);
        } else if (!enabled && lyricView != null) {
            try {
                windowManager.removeView(lyricView);
            } catch (Throwable ignored) {
                // not attached
            }
            // These are cleared even when removeView failed, so the next enable builds a new view.
            lyricView = null;
            layoutParams = null;
        }
    }

    /** Black behind the text at the chosen opacity. */
    public static void applyBackground() {
        TextView view = lyricView;
        if (view == null) return;
        // The default 0.3 gives round(76.5) = 77 out of 255, and a stored 1.5 clamps to 255.
        int alpha = Math.round(Math.max(0f, Math.min(1f, backgroundAlpha)) * 255f);
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }

    /** The lyric line to show now. */
    public static void setLine(CharSequence line) {
        currentLine = line != null ? line : "";
        TextView view = lyricView;
        if (view != null) view.setText(currentLine);
    }

    private static void show(Context ctx, SharedPreferences prefs) {
        windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        // From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY instead of TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The width is a share of the screen: 1080 px at 0.86 gives 929 px, and the height wraps
        // the text. FLAG_NOT_FOCUSABLE lets key input reach the app below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                Math.round(ctx.getResources().getDisplayMetrics().widthPixels * prefs.getFloat("float_lyric_width", 0.86f)),
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = prefs.getInt("float_lyric_x", 0);
        params.y = prefs.getInt("float_lyric_y", 200);
        TextView view = new TextView(ctx);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the font size follows the user's text scale.
        view.setTextSize(2, prefs.getFloat("float_lyric_font", 18f));
        view.setPadding(24, 12, 24, 12);
        view.setText(currentLine);
        // The listener gets two mutable floats that it keeps across touch events, plus the same
        // params object that addView receives. Changing x and y there is what moves the window.
        view.setOnTouchListener(new FloatingLyricTouchListener(new Ref.FloatRef(), new Ref.FloatRef(), params));
        layoutParams = params;
        // The fields are set before addView so that applyBackground, which reads lyricView, can
        // style the view first.
        lyricView = view;
        applyBackground();
        windowManager.addView(view, params);
    }
}
