/*
 * Starts the app with each stage's texts printed to System.out, then writes a PNG of the screen to
 * the path from -Dscreenshot. It prints that path and every text on screen, then closes the app;
 * it asserts nothing.
 */
package com.bellazo.musiccloud;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not a check): starts the app under Robolectric as its host
 * (JunApp, then MainActivity, with the online parts answered by the local stand-in), goes through the
 * first start's stages by their buttons and prints each stage's texts, lets it settle, saves a PNG of the screen and prints its path, then prints the texts on screen. The picture goes to
 * the file named by -Dscreenshot (default: target/main-screen.png under build/app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppScreen screen = AppScreen.start(System.out);
        // savePng returns the file it wrote, and that file is printed.
        File png = screen.savePng(new File(System.getProperty("screenshot", "target/main-screen.png")));
        StringBuilder out = new StringBuilder();
        out.append("Screenshot: ").append(png).append('\n');
        out.append("Texts on screen:\n");
        for (String text : screen.texts()) {
            out.append("  ").append(text).append('\n');
        }
        // The report is built first and printed at once, then flushed, so its lines stay together
        // in the runner's output.
        System.out.print(out);
        System.out.flush();
        screen.close();
    }
}
