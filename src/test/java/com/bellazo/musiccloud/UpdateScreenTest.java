/*
 * Each test sets the backend's answer through backend(), starts the app and follows one flow. The
 * flows are the update sheet with its download, checksum and installer intents, the maintenance
 * screen, a notice's read countdown, and the play telemetry. Requests go through StubNetwork,
 * installed before every test, and the backend is reset before and after each test so no answer or
 * record carries over. What the app sent is read back from /stub/app/received by polling, because
 * uploads arrive some time after the screen changes.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.StubNetwork;

/**
 * What the app takes from its backend from the start (the stand-in stubs/.../BackendUpdates, set by
 * each test): the update sheet with the package's download, check and install, the maintenance
 * screen, the notices marked read, and the telemetry upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = JunApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateScreenTest {
    private AppScreen screen;

    @Before
    public void resetBackend() throws Exception {
        // Installed before the reset request, which goes through it as well.
        StubNetwork.install();
        backend("/stub/app/reset", "{}");
    }

    @After
    public void close() throws Exception {
        if (screen != null) {
            screen.close();
        }
        // The reset also runs after a failed test, so the next test starts from the default
        // answers.
        backend("/stub/app/reset", "{}");
    }

    /** Sends a test's setting to the backend stand-in (or asks what it received); its JSON answer. */
    private static JSONObject backend(String path, String body) throws Exception {
        // Always POSTs the body, then reads the whole answer as UTF-8 JSON; a non-2xx status makes
        // getInputStream throw and fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL("https://backend.app.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString("UTF-8"));
        }
    }

    private static File updateFile() {
        // Where the app keeps the downloaded package in its cache; the install Uri checked below
        // points at the same path.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates/JunMusic-update.apk");
    }

    @Test
    public void aForcedUpdateCannotBePutOffAndItsCheckedPackageGoesToTheInstaller() throws Exception {
        // With force true, the sheet offers no put-off button.
        backend("/stub/app/version", "{\"versionCode\":7,\"versionName\":\"1.1\",\"force\":true,\"changelog\":\"新的均衡器\"}");
        screen = AppScreen.start();
        assertTrue(screen.texts().toString(), screen.waitFor("发现新版本 1.1", 20_000));
        assertTrue(screen.texts().contains("需要更新后才能继续使用"));
        assertTrue(screen.texts().contains("新的均衡器"));
        assertFalse(screen.texts().contains("稍后"));

        screen.click("立即更新");
        // Installing apps is not allowed yet: its settings page opens and the sheet waits.
        assertTrue(screen.texts().toString(), screen.waitFor("继续安装", 20_000));
        Application app = RuntimeEnvironment.getApplication();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        // The package is already downloaded: its first byte is the P of the PK mark that starts a
        // ZIP archive.
        byte[] apk = Files.readAllBytes(updateFile().toPath());
        assertEquals('P', apk[0]);

        // Once installs are allowed, continuing starts the installer instead of the settings page.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.click("继续安装");
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content Uri from the app's file provider for the same file, not a
        // file path.
        assertEquals("content://com.bellazo.musiccloud.fileprovider/updates/JunMusic-update.apk",
                install.getData().toString());
        // Forced: the sheet stays.
        assertTrue(screen.texts().contains("发现新版本 1.1"));
    }

    @Test
    public void anOptionalUpdateCanBePutOff() throws Exception {
        // Without force, the put-off button is shown.
        backend("/stub/app/version", "{\"versionCode\":7,\"versionName\":\"1.1\"}");
        screen = AppScreen.start();
        assertTrue(screen.waitFor("发现新版本 1.1", 20_000));
        assertTrue(screen.texts().contains("建议更新以获得更好体验"));
        screen.click("稍后");
        assertFalse(screen.texts().contains("发现新版本 1.1"));
    }

    @Test
    public void aPackageWhoseChecksumDiffersIsDeletedAndOfferedAgain() throws Exception {
        backend("/stub/app/version", "{\"versionCode\":7,\"versionName\":\"1.1\",\"force\":true,"
                + "\"sha256\":\"0000000000000000000000000000000000000000000000000000000000000000\"}");
        screen = AppScreen.start();
        assertTrue(screen.waitFor("发现新版本 1.1", 20_000));
        screen.click("立即更新");
        // After the download the checksum comparison fails: the sheet offers a retry and a browser
        // download, the file is deleted and no activity starts.
        assertTrue(screen.texts().toString(), screen.waitFor("安装包校验失败（SHA-256 不一致），请重新下载", 20_000));
        assertTrue(screen.texts().contains("重试"));
        assertTrue(screen.texts().contains("改用浏览器下载"));
        assertFalse(updateFile().exists());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void maintenanceCoversTheAppWithItsText() throws Exception {
        // The config answer's maintenance flag covers the app with the text sent along with it.
        backend("/stub/app/config", "{\"maintenance\":true,\"maintenanceText\":\"服务器升级中，预计 30 分钟\"}");
        screen = AppScreen.start();
        assertTrue(screen.texts().toString(), screen.waitFor("系统维护中", 20_000));
        assertTrue(screen.texts().contains("服务器升级中，预计 30 分钟"));
    }

    @Test
    public void aNoticeCanBeReadAfterItsCountdownAndTheReadIsMarkedAndReported() throws Exception {
        // The backend answers with the new notice's id, which is later compared with what the app
        // saved and reported.
        long id = backend("/stub/app/notices", "{\"title\":\"新功能\",\"content\":\"歌单可以导出了\",\"level\":\"update\"}")
                .getLong("id");
        screen = AppScreen.start();
        assertTrue(screen.texts().toString(), screen.waitFor("歌单可以导出了", 20_000));
        assertTrue(screen.texts().contains("↑"));
        // At first the read button carries a countdown in brackets.
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.startsWith("已读（")));

        // Waits up to 15 s for the countdown to end and the plain button to show.
        assertTrue(screen.waitFor("已读", 15_000));
        screen.click("已读");
        assertFalse(screen.texts().contains("歌单可以导出了"));
        // The read notice's id is saved as max_seen_id.
        assertEquals(id, RuntimeEnvironment.getApplication().getSharedPreferences("jun_notices", 0)
                .getLong("max_seen_id", 0));
        JSONArray reads = new JSONArray();
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls every 100 ms for up to 10 s until the read report arrives.
        while (reads.length() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            reads = backend("/stub/app/received", "{}").getJSONArray("reads");
        }
        assertEquals(1, reads.length());
        assertEquals(id, reads.getJSONObject(0).getLong("id"));
        assertEquals("read", reads.getJSONObject(0).getString("action"));
    }

    @Test
    public void playingASongSendsItsTelemetry() throws Exception {
        screen = AppScreen.start();
        screen.click("播放");
        JSONArray events = new JSONArray();
        // Polls for up to 30 s, settling 500 ms each time so the app's looper runs and its upload
        // can go out.
        long deadline = System.currentTimeMillis() + 30_000;
        while (events.length() == 0 && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(500));
            events = backend("/stub/app/received", "{}").getJSONArray("events");
        }
        assertTrue(events.length() > 0);
        JSONObject event = events.getJSONObject(0);
        assertTrue(event.getString("type"), event.getString("type").matches("play|nowplaying|listen"));
        // Each event carries the app's version code, 6, one below the 7 the update tests offer,
        // and a non-empty device id.
        assertEquals(6, event.getInt("versionCode"));
        assertTrue(event.getString("deviceId").length() > 0);
    }
}
