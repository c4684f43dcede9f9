/*
 * Reacts to changes in the floating lyric preferences by pushing the new value into the static
 * LyricsState. Values are read from the listener's own stored preferences, not from the instance
 * passed to the callback. The enable toggle and background alpha are handed to LyricsState
 * methods. Width and font size are applied directly to the window layout and the lyric TextView
 * when they exist.
 */
package app.audio2;

import ResultHandler.PrivacyScreens;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.TextView;

/** SharedPreferences 监听。 */
public final class FloatLyricPrefsListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;

    public FloatLyricPrefsListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key names no single setting, so nothing is refreshed; unrecognised keys also pass
        // through the switch with no effect.
        if (key == null) {
            return;
        }
        Context context = LyricsState.context;
        SharedPreferences prefs = this.preferences;
        switch (key) {
            case "float_lyric_enabled":
                if (key.equals("float_lyric_enabled")) {
                    LyricsState.refreshEnabled();
                }
                break;
            case "float_lyric_bg":
                if (key.equals("float_lyric_bg")) {
                    // Stored before applyBackground runs, so that call sees the new alpha; 0.3 is
                    // used when the key has no value.
                    LyricsState.backgroundAlpha = prefs.getFloat("float_lyric_bg", 0.3f);
                    LyricsState.applyBackground();
                }
                break;
            case "float_lyric_width":
                if (key.equals("float_lyric_width")) {
                    float widthRatio = prefs.getFloat("float_lyric_width", 0.86f);
                    WindowManager.LayoutParams params = LyricsState.layoutParams;
                    if (params != null) {
                        // Fallback width used when no context, resources or display metrics are
                        // available.
                        int displayWidth = 1080;
                        if (context != null) {
                            Resources res = context.getResources();
                            if (res != null) {
                                DisplayMetrics metrics = res.getDisplayMetrics();
                                if (metrics != null) {
                                    displayWidth = metrics.widthPixels;
                                }
                            }
                        }
                        // The width in pixels is the ratio times the display width, rounded.
                        // Example: a display 1080 wide with the default 0.86 gives 928.8, which
                        // rounds to 929.
                        params.width = kotlin.math.MathKt.roundToInt(displayWidth * widthRatio);
                        try {
                            ViewManager windowManager = LyricsState.windowManager;
                            // Without a window manager only params change; update failures, such
                            // as a view that is not attached, are caught and passed to failureOf.
                            if (windowManager != null) {
                                windowManager.updateViewLayout(LyricsState.lyricView, params);
                            }
                        } catch (Throwable throwable) {
                            PrivacyScreens.failureOf(throwable);
                        }
                    }
                }
                break;
            case "float_lyric_font":
                if (key.equals("float_lyric_font")) {
                    float textSize = prefs.getFloat("float_lyric_font", 18f);
                    TextView view = LyricsState.lyricView;
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the stored value, 18 by default, is
                    // in scaled pixels.
                    if (view != null) view.setTextSize(2, textSize);
                }
                break;
        }
    }
}
