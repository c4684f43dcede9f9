/*
 * Checks, under Robolectric, what JunApp sets up at start and how its crash report travels. The
 * first test reads the log output and the default uncaught-exception handler left by onCreate,
 * then lets a real thread die and reads crash/crash.log under the external files folder. The
 * second test runs a local HTTP backend, points ApiClient3 at it through a system property, writes
 * two crash logs and runs DispatchTask twice, expecting one POST and a marker file. The @After
 * method stops the server and clears the property, so a later test never posts to a closed port.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.diagnostics.SafeUncaughtHandler;
import app.dispatch.DispatchTask;
import app.music.ApiClient3;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The application's start (JunApp.onCreate) and the crash log it keeps and uploads. */
@RunWith(RobolectricTestRunner.class)
// JunApp is the manifest's application; named here too because the test class path may not carry the manifest.
@Config(application = JunApp.class)
public class JunAppTest {
    /**
     * Only the upload test starts a server, so this stays null in the other test.
     */
    private HttpServer backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop(0);
        }
        System.clearProperty(ApiClient3.BASE_URL_PROPERTY);
    }

    @Test
    public void startLogsTheIntegrityCheckAndAnUncaughtExceptionLandsInTheCrashLog() throws Exception {
        // onCreate has already run when the test method starts, so its log lines and its handler
        // are in place.
        JunApp app = (JunApp) RuntimeEnvironment.getApplication();

        // Robolectric names no installer, so the install source is reported as unknown.
        assertTrue(ShadowLog.getLogsForTag("AppIntegrity").stream().anyMatch(
                item -> item.msg.equals("[WARN] 该应用并非从官方应用商店安装（来源：未知），请注意甄别真伪。")));

        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof SafeUncaughtHandler);
        // assertSame requires the handler to keep this very application instance, not an equal one
        // or another context.
        assertSame(app, ((SafeUncaughtHandler) handler).app);

        // A thread that ends with an uncaught exception passes it to the default handler on that
        // same thread before it terminates, so once join() returns the handler has finished
        // writing the log.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "crash-worker");
        worker.start();
        worker.join();

        String log = read(new File(app.getExternalFilesDir(null), "crash/crash.log"));
        assertTrue(log, log.startsWith("===== Jun Music Crash =====\n"));
        assertTrue(log, log.contains("Thread: crash-worker\n"));
        assertTrue(log, log.contains("Package: " + app.getPackageName() + "\n"));
        assertTrue(log, log.contains("java.lang.IllegalStateException: boom"));
    }

    @Test
    public void theNextStartUploadsTheLastReportOnce() throws Exception {
        JunApp app = (JunApp) RuntimeEnvironment.getApplication();
        List<String> bodies = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, which is read back below; a backlog of 0
        // takes the system default.
        backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.createContext("/", exchange -> {
            // Each request is kept as one string "METHOD path body". The list is copy-on-write
            // because the server's thread adds to it while the test thread reads it.
            bodies.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Every request gets a 200 answer whose JSON code is 0, with the body length sent
            // ahead of the body.
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        backend.start();
        System.setProperty(ApiClient3.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.getAddress().getPort());

        // Two crashes of the last run: only the later report goes up.
        app.writeCrashLog(new Thread("first-thread"), new IllegalArgumentException("older"));
        app.writeCrashLog(new Thread("second-thread"), new IllegalStateException("newer"));

        // Both runs are synchronous. Only one request may arrive, so the second run must send
        // nothing after the first has uploaded.
        new DispatchTask(20, app).run();
        new DispatchTask(20, app).run();

        assertEquals(bodies.toString(), 1, bodies.size());
        String request = bodies.get(0);
        assertTrue(request, request.startsWith("POST /api/app/crash {"));
        // The JSON body starts at the first brace, right after "POST /api/app/crash ".
        JSONObject sent = new JSONObject(request.substring(request.indexOf('{')));
        assertEquals("上次运行异常退出（启动时自动补报）", sent.getString("message"));
        assertEquals("second-thread", sent.getString("thread"));
        String stack = sent.getString("stack");
        assertTrue(stack, stack.startsWith("Time: "));
        assertTrue(stack, stack.contains("java.lang.IllegalStateException: newer"));
        assertFalse(stack, stack.contains("older"));
        assertEquals(6, sent.getInt("versionCode"));
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, sent.getString("os"));
        assertFalse(sent.getString("deviceKey").isEmpty());

        // The marker holds crash.log's lastModified as a decimal string, which ties the upload to
        // that exact state of the file.
        File log = new File(app.getExternalFilesDir(null), "crash/crash.log");
        assertEquals(String.valueOf(log.lastModified()),
                read(new File(log.getParentFile(), "crash_uploaded.txt")));
    }

    /**
     * Reads the whole file as UTF-8.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
