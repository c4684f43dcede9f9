package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.music.ApiClient2;
import app.player.PlayerViewModel;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The own cloud account from the settings panel's "账号" section, against the backend stand-in
 * (stubs.BackendApi, routed from ApiClient3's default address).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountScreenTest {
    /** The stand-in keeps its accounts for the whole test JVM: each test registers its own name. */
    private static final AtomicInteger NAMES = new AtomicInteger();

    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    /** Starts the app and opens the account section; signs up a new account when asked. */
    private String open(boolean register) {
        screen = AppScreen.start();
        screen.click("设置");
        screen.click("账号");
        String name = "user" + System.nanoTime() % 100000 + "_" + NAMES.incrementAndGet();
        if (register) {
            signIn("注册", name, "secret1");
        }
        return name;
    }

    private void signIn(String button, String name, String password) {
        screen.type("用户名", name);
        screen.type("密码", password);
        screen.click(button);
        if (!button.isEmpty()) {
            screen.waitFor("已登录：" + name, 20_000);
        }
    }

    private boolean waitUntil(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        return done.getAsBoolean();
    }

    @Test
    public void registerLogOutAndLogInAgain() {
        String name = open(true);
        // RegisterUser through LoginResultHandler: the session is kept and the section shows the account.
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
        assertFalse(ApiClient2.token.isBlank());
        assertEquals(name, ApiClient2.name);
        // 退出登录 (PlaylistActionDispatcher 16, logout) clears it.
        screen.click("退出登录");
        assertTrue(screen.texts().toString(), screen.texts().contains("登录") && screen.texts().contains("注册"));
        assertTrue(ApiClient2.token.isBlank());
        // Login through LoginFlow signs the same account in again, then syncs.
        signIn("登录", name, "secret1");
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
        assertFalse(ApiClient2.token.isBlank());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        String name = open(true);
        screen.click("退出登录");
        screen.type("用户名", name);
        screen.type("密码", "not-the-password");
        screen.click("登录");
        assertTrue(screen.texts().toString(), screen.waitFor("用户名或密码错误", 20_000));
        assertTrue(ApiClient2.token.isBlank());
        assertFalse(screen.texts().contains("已登录：" + name));
        // The same name cannot be registered twice either.
        screen.click("注册");
        assertTrue(screen.texts().toString(), screen.waitFor("用户名已被注册", 20_000));
    }
}
