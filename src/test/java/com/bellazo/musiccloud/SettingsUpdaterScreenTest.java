/*
 * Sets font, blur, fade, bass cutoff and text sizes through their settings rows. It checks the
 * clamped values in the state and in the static fields of BoostFader and Haptics, then reopens the
 * app to see them restored. A second test signs in through ApiClient and switches the liked songs'
 * source. Cleanup logs out, removes the touched keys and resets ApiClient.baseUrl, since all of
 * these outlive a test in this JVM.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.audio.BoostFader;
import app.audio.Haptics;
import app.music.ApiClient;
import app.player.PlayerUiState;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings panel's rows that write through the first commit's SettingsUpdater: the value is clamped,
 * saved, shown and used (the fade's length, the bass cutoff), and is back after a restart; the liked
 * songs' source NetEase loads the signed-in account's liked songs (LoadRecommendContinuation).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsUpdaterScreenTest {
    /**
     * The keys this file changes, removed after each test.
     */
    private static final List<String> KEYS = List.of("ui_font", "glass_blur", "fade_ms", "bass_haptics_low_cutoff",
            "lyric_font_size");
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            // Only a signed-in run has a session to end.
            if (!ApiClient.cookie.isEmpty()) {
                MainActivity.viewModelOf(screen.activity).logoutNetease();
            }
            android.content.SharedPreferences.Editor prefs = MainActivity.viewModelOf(screen.activity).prefs.edit();
            KEYS.forEach(prefs::remove);
            prefs.commit();
            screen.close();
        }
        // Reset even when no screen was started, because the second test changes it before its
        // start.
        ApiClient.baseUrl = "";
    }

    private PlayerUiState state() {
        return MainActivity.viewModelOf(screen.activity).stateFlow.getValue();
    }

    @Test
    public void fontBlurFadeCutoffAndLyricSizeAreSetUsedAndKept() {
        screen = AppScreen.start();
        screen.click("设置");
        // The third font option is stored as index 2.
        screen.click("界面字体 3");
        screen.click("玻璃模糊 减");
        screen.click("淡入时长 加");
        screen.click("低频截止 减");
        // The lyric size stays within 14..32.
        while (state().lyricFontSize < 32f) {
            screen.click("歌词字号 加");
        }
        // One press past 32 must be ignored.
        screen.click("歌词字号 加");
        // The UI's text scale (PreferenceActionTask) stays within 0.85..1.3.
        while (state().fontScale < 1.29f) {
            screen.click("界面字号 加");
        }
        // The loop stops at 1.29 or more, allowing for float steps that miss 1.3 exactly; the
        // extra press must leave 1.3.
        screen.click("界面字号 加");
        assertEquals(1.3f, state().fontScale, 0.001f);
        assertEquals(2, state().uiFont);
        assertEquals(0.9f, state().glassBlur, 0.001f);
        // One step up from the 2000 ms default gives 2500, and one step down from the 250 Hz
        // cutoff gives 240.
        assertEquals(2500L, BoostFader.fadeDurationMs);
        assertEquals(240, Haptics.pulseIntervalMs);
        assertTrue(screen.texts().toString(), screen.texts().contains("歌词字号 32"));
        // A new process starts with the fader's and the haptics' defaults.
        BoostFader.fadeDurationMs = 2000L;
        Haptics.pulseIntervalMs = 250;
        // With the defaults put back, the checks after the new start pass only if the saved values
        // are applied again.
        screen.close();
        screen = AppScreen.start();
        screen.click("设置");
        assertEquals(2, state().uiFont);
        assertEquals(2500L, BoostFader.fadeDurationMs);
        assertEquals(240, Haptics.pulseIntervalMs);
        // The labels show the saved values, with the UI scale as a percent: 1.3 reads 130%.
        assertTrue(screen.texts().toString(), screen.texts().contains("玻璃模糊 0.9")
                && screen.texts().contains("淡入时长 2500 ms") && screen.texts().contains("低频截止 240 Hz")
                && screen.texts().contains("歌词字号 32") && screen.texts().contains("界面字号 130%"));
    }

    @Test
    public void theNeteaseSourceLoadsTheAccountsLikedSongs() {
        // Points ApiClient at another host for this test only.
        ApiClient.baseUrl = "https://netease-api.stub.example";
        // Clears the saved session, so the run starts signed out.
        RuntimeEnvironment.getApplication().getSharedPreferences("jun_netease", 0).edit().clear().commit();
        screen = AppScreen.start();
        screen.click("设置");
        screen.click("网易云账号");
        screen.click("手机号");
        screen.type("手机号", "13800138000");
        screen.type("密码", "stub-password");
        screen.click("登录");
        // The log-out row appears only once the sign-in has succeeded.
        assertTrue(screen.texts().toString(), screen.waitFor("退出网易云账号", 10_000));
        screen.click("网易云");
        // Value 1 selects the account as the source of liked songs.
        assertEquals(1, state().likedSource);
        // The stand-in's account likes the catalogue's first three songs.
        assertTrue(screen.texts().toString(), screen.waitFor("网易云喜欢 3 首", 10_000));
        assertEquals(3, state().neteaseLikedSongs.size());
    }
}
