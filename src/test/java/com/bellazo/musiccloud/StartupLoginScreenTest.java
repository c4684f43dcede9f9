/*
 * Each test starts the app with AppScreen.start(null, false), waits for the login prompt, answers
 * it one way and checks the screen and the saved preferences. restart closes the app and reopens
 * it with AppScreen.open to see what a later start shows. Not now saves nothing, so the prompt
 * returns; the never-again choice writes dismissed into jun_startup_login.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start's login prompt (PrivacyScreens.NavigationRow with LoginPromptContent): it comes once the
 * first start's stages are done while no account is signed in; "暂不登录" closes it for the run,
 * "不再提示" for good, and its cards open the own account's and NetEase's login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class StartupLoginScreenTest {
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    private void restart() {
        screen.close();
        screen = AppScreen.open();
    }

    @Test
    public void promptComesAfterTheFirstStartAndNotNowClosesItForTheRun() {
        screen = AppScreen.start(null, false);
        assertTrue(screen.texts().toString(), screen.waitFor("暂不登录", 10_000));
        assertTrue(screen.texts().contains("本机账号") && screen.texts().contains("网易云账号"));
        screen.click("暂不登录");
        assertFalse(screen.texts().toString(), screen.texts().contains("暂不登录"));
        // The main screen's settings entry is there once the prompt is gone.
        assertTrue(screen.texts().contains("设置"));

        // Not now is for this run: the next start asks again.
        restart();
        assertTrue(screen.texts().toString(), screen.waitFor("暂不登录", 10_000));
    }

    @Test
    public void dontAskAgainHoldsAcrossARestart() {
        screen = AppScreen.start(null, false);
        assertTrue(screen.texts().toString(), screen.waitFor("暂不登录", 10_000));
        screen.click("不再提示");
        assertFalse(screen.texts().toString(), screen.texts().contains("暂不登录"));
        // The choice is saved as dismissed in the jun_startup_login preferences.
        assertTrue(screen.activity.getSharedPreferences("jun_startup_login", 0).getBoolean("dismissed", false));

        restart();
        // An absence cannot be waited for, so three seconds give the prompt the chance to appear
        // before the test checks that it did not.
        screen.settle(Duration.ofSeconds(3));
        assertFalse(screen.texts().toString(), screen.texts().contains("暂不登录"));
    }

    @Test
    public void theCardsOpenTheirLogins() {
        screen = AppScreen.start(null, false);
        assertTrue(screen.texts().toString(), screen.waitFor("暂不登录", 10_000));
        screen.click("本机账号");
        assertFalse(screen.texts().toString(), screen.texts().contains("暂不登录"));
        // The own account's section: its login and register.
        assertTrue(screen.texts().toString(), screen.texts().contains("用户名") && screen.texts().contains("注册"));
        // The section is closed and the app reopened; with no account signed in and nothing
        // dismissed, the prompt shows again.
        screen.click("关闭");

        restart();
        assertTrue(screen.texts().toString(), screen.waitFor("暂不登录", 10_000));
        screen.click("网易云账号");
        // NetEase's login ways.
        assertTrue(screen.texts().toString(), screen.waitFor("扫码登录", 5_000));
        assertTrue(screen.texts().contains("验证码登录"));
    }
}
