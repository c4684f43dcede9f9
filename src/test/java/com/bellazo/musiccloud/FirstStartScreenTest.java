/*
 * Checks the first-start gate through AppScreen: consent, welcome, notification and tour pages in
 * order, the prefs each stage writes, a second open() with the same prefs landing on the main
 * screen, and declining ending the activity without storing consent. Tests use open() rather than
 * start(), so each stage is clicked and checked by hand; the @After hook always closes the app so
 * later tests get a clean looper.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.ui.privacy.PrivacyScreens;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first start's gate (OnboardingGate in ContentBuilder 15): the privacy consent, the welcome
 * page, the notification page and the tour come before the main screen, in that order, and a second
 * start goes straight to the main screen. Each test starts with fresh prefs, so each is a first start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class FirstStartScreenTest {
    private AppScreen screen;

    @After
    public void close() {
        // Null when open() threw before a screen was made.
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void stagesComeInOrderAndTheSecondStartOpensTheMainScreen() {
        screen = AppScreen.open();
        List<String> consent = screen.texts();
        assertTrue(consent.toString(), consent.contains("隐私政策") && consent.contains("同意并继续"));
        // Nothing of the main screen stands behind the consent.
        assertFalse(consent.toString(), consent.contains("Music"));

        screen.click("同意并继续");
        // Mode 0 is MODE_PRIVATE; agreeing stores the consent with version 2 and counts one run in
        // another prefs file.
        SharedPreferences privacy = screen.activity.getSharedPreferences("jun_privacy", 0);
        assertTrue(privacy.getBoolean("agreed", false));
        assertEquals(2, privacy.getInt("version", 0));
        assertEquals(1, screen.activity.getSharedPreferences("jun_guide_stats", 0).getInt("runs", 0));
        assertTrue(screen.texts().toString(), screen.texts().contains("开始探索"));

        screen.click("开始探索");
        assertTrue(screen.texts().toString(), screen.texts().contains("允许通知"));
        // Skip is StartupStateResetAction 1: the question counts as asked, and the tour starts.
        screen.click("跳过");
        assertTrue(screen.activity.getSharedPreferences("jun_guide", 0).getBoolean("notif_perm_asked_v1", false));
        List<String> tour = screen.texts();
        assertTrue(tour.toString(), tour.contains("① 搜索常驻在顶部") && tour.contains("Music"));
        assertFalse(PrivacyScreens.isOnboardingDone(screen.activity));

        // Six "下一步" clicks lead from the first tour page, ①, to the seventh, ⑦.
        for (int step = 0; step < 6; step++) {
            screen.click("下一步");
        }
        assertTrue(screen.texts().toString(), screen.texts().contains("⑦ 听歌待办"));
        screen.click("开始使用");
        assertFalse(screen.texts().toString(), screen.texts().contains("⑦ 听歌待办"));
        assertTrue(PrivacyScreens.isOnboardingDone(screen.activity));
        assertTrue(screen.activity.getSharedPreferences("jun_guide_stats", 0).getBoolean("last_completed", false));

        // The second start: the same prefs, a new activity, straight to the main screen.
        screen.close();
        screen = AppScreen.open();
        List<String> second = screen.texts();
        assertTrue(second.toString(), second.contains("Jun") && second.contains("Music"));
        assertFalse(second.toString(), second.contains("同意并继续") || second.contains("开始探索"));
    }

    @Test
    public void declineClosesTheAppAndStoresNoConsent() {
        screen = AppScreen.open();
        screen.click("不同意");
        // Declining finishes the activity and does not start the welcome page.
        assertTrue(screen.activity.isFinishing());
        assertFalse(screen.activity.getSharedPreferences("jun_privacy", 0).getBoolean("agreed", false));
        assertFalse(PrivacyScreens.isOnboardingDone(screen.activity));
    }
}
