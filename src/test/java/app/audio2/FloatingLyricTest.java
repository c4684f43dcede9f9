/*
 * Checks that LyricsState adds, updates and removes its overlay view as the shared preferences
 * change. It also checks that dragging the view moves the window and stores the new place. Each
 * preference write is followed by idling the main looper, and only then do the changes show. setUp
 * clears LyricsState's static context and view and every preference, so each test starts with no
 * overlay, and it grants the overlay permission through ShadowSettings.
 */
package app.audio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating desktop lyric: follows its preferences, moves when dragged and keeps its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FloatingLyricTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // LyricsState keeps these in static fields, which would otherwise carry a view over from
        // an earlier test in the same JVM.
        LyricsState.context = null;
        LyricsState.lyricView = null;
        ShadowSettings.setCanDrawOverlays(true);
        prefs = app.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    /**
     * Down time and event time are both now; the event is recycled after dispatch because
     * MotionEvent.obtain takes it from a pool.
     */
    private static void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        LyricsState.lyricView.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void overlayFollowsItsPreferencesAndKeepsWhereItWasDragged() {
        LyricsState.init(app);
        // init alone adds no view while float_lyric_enabled is unset.
        assertNull(LyricsState.lyricView);

        prefs.edit().putBoolean("float_lyric_enabled", true).commit();
        // The view appears only after the looper runs, so the preference change is handled by
        // posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LyricsState.lyricView);
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(LyricsState.lyricView));
        LyricsState.setLine("风吹过山岗");
        assertEquals("风吹过山岗", LyricsState.lyricView.getText().toString());

        prefs.edit().putFloat("float_lyric_font", 24f).putFloat("float_lyric_bg", 0.5f).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // The font preference is in sp: 24 times scaledDensity gives the pixel text size.
        assertEquals(24f * app.getResources().getDisplayMetrics().scaledDensity, LyricsState.lyricView.getTextSize(), 0.01f);
        // The background fraction maps onto the 0 to 255 alpha range; 0.5 lands on 128.
        assertEquals(128, ((ColorDrawable) LyricsState.lyricView.getBackground()).getAlpha());

        int x0 = LyricsState.layoutParams.x;
        int y0 = LyricsState.layoutParams.y;
        touch(MotionEvent.ACTION_DOWN, 100f, 100f);
        // The move is +12.6 in x and -10 in y; x moves by 13, so the fractional offset is rounded
        // up from 12.6 and not truncated.
        touch(MotionEvent.ACTION_MOVE, 112.6f, 90f);
        touch(MotionEvent.ACTION_UP, 112.6f, 90f);
        assertEquals(x0 + 13, LyricsState.layoutParams.x);
        assertEquals(y0 - 10, LyricsState.layoutParams.y);
        // The new place is stored in the preferences as well as the layout params, under
        // float_lyric_x and float_lyric_y.
        assertEquals(x0 + 13, prefs.getInt("float_lyric_x", -1));
        assertEquals(y0 - 10, prefs.getInt("float_lyric_y", -1));

        prefs.edit().putBoolean("float_lyric_enabled", false).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the preference off removes the view and clears the static field.
        assertNull(LyricsState.lyricView);
    }
}
