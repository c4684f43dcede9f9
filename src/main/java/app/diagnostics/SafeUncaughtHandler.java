/*
 * Crash handler that first asks the app to write a crash log and swallows any error that logging
 * throws. It then hands the same thread and throwable to the previously installed handler.
 */
package app.diagnostics;

import app.ui.privacy.PrivacyScreens;

import com.bellazo.musiccloud.JunApp;

public final class SafeUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final JunApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public SafeUncaughtHandler(JunApp junApp, Thread.UncaughtExceptionHandler handler) {
        this.app = junApp;
        this.defaultHandler = handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            app.writeCrashLog(thread, throwable);
        } catch (Throwable t) {
            // 防止崩溃处理过程中再次崩溃
            PrivacyScreens.failureOf(t);
        }
        // The previous handler may be null, in which case nothing runs after logging.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
