/*
 * Sets up app-wide diagnostics at process start and writes crash reports. onCreate runs an
 * integrity check, starts a frame-drop monitor on the main Choreographer, installs a frame monitor
 * and starts a background DispatchTask. It then wraps the previous default uncaught-exception
 * handler in a SafeUncaughtHandler. writeCrashLog appends a formatted report to a file and logs it
 * to logcat. Setup failures and crash-file write failures are passed to PrivacyScreens.failureOf
 * instead of being thrown.
 */
package com.bellazo.musiccloud;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class JunApp extends Application {

    public long jankFrames;

    public static final int BASE_FLAG    = 0;

    /**
     * Builds the whole report in memory first, so the file gets it in one write. The report holds
     * a header and the stack trace, which is rendered through a StringWriter.
     */
    public final void writeCrashLog(Thread thread, Throwable ex) {
        String timestamp = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
        ).format(new Date());

        StringBuilder log = new StringBuilder();
        log.append("===== Jun Music Crash =====\n");
        log.append("Time: ").append(timestamp).append('\n');
        log.append("PID: ").append(android.os.Process.myPid()).append('\n');
        log.append("Thread: ").append(thread.getName()).append('\n');
        log.append("Package: ").append(getPackageName()).append("\n\n");
        log.append("Stacktrace:\n");

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);

        log.append(sw.toString()).append('\n');

        // Append the report to crash/crash.log in the app's external files directory.
        try {
            File logDir = new File(getExternalFilesDir(null), "crash");
            if (!logDir.exists()) {
                // The result of mkdirs is not checked, so a directory that could not be made shows
                // up as an exception from the FileWriter below, which the catch handles.
                logDir.mkdirs();
            }

            File logFile = new File(logDir, "crash.log");

            // Append mode keeps earlier reports, and try-with-resources closes the writer even
            // when the write throws.
            try (FileWriter fw = new FileWriter(logFile, true)) {
                fw.write(log.toString());
            }
        } catch (Throwable t) {
            app.ui.privacy.PrivacyScreens.failureOf(t);
        }

        // Runs whatever happened to the file, so logcat still gets the exception when writing
        // failed.
        Log.e("JunApp", "Uncaught exception in " + thread.getName(), ex);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Each step has its own try/catch so that one failure does not skip the later steps, above
        // all the handler installed at the end.
        try {
            app.integrity.AppIntegrityChecker.logIssues(this);
        } catch (Throwable t) {
            app.ui.privacy.PrivacyScreens.failureOf(t);
        }

        try {
            android.view.Choreographer choreographer =
                    android.view.Choreographer.getInstance();

            // Mutable holders shared with the callback so it can keep state across frames. The
            // timer starts now, both counters start at 0 and the flag starts false.
            final kotlin.jvm.internal.Ref.LongRef frameTimer =
                    new kotlin.jvm.internal.Ref.LongRef();
            frameTimer.element = System.nanoTime();

            final kotlin.jvm.internal.Ref.IntRef frameCount = new kotlin.jvm.internal.Ref.IntRef();
            final kotlin.jvm.internal.Ref.IntRef dropFrameCount = new kotlin.jvm.internal.Ref.IntRef();
            final kotlin.jvm.internal.Ref.BooleanRef retryState = new kotlin.jvm.internal.Ref.BooleanRef();

            choreographer.postFrameCallback(
                    new app.diagnostics.FrameDropMonitor(
                            frameTimer, frameCount, dropFrameCount, retryState, this, choreographer)
            );

        } catch (Throwable t) {
            app.ui.privacy.PrivacyScreens.failureOf(t);
        }

        try {
            app.font.ui.ComposeLocals.FrameMonitor.install();
        } catch (Throwable t) {
            app.ui.privacy.PrivacyScreens.failureOf(t);
        }

        try {
            new Thread(new app.dispatch.DispatchTask(20, this)).start();
        } catch (Throwable t) {
            app.ui.privacy.PrivacyScreens.failureOf(t);
        }

        // The old default handler is captured before it is replaced and is handed to the wrapper.
        Thread.UncaughtExceptionHandler defaultHandler =
                Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(
                new app.diagnostics.SafeUncaughtHandler(this, defaultHandler)
        );
    }
}
