package com.bellazo.musiccloud;

import static org.junit.Assert.assertTrue;

import app.music.DailyTallyStore;
import app.music.Song2;
import app.player.PlayerViewModel;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The listening report's summary and heat map, from the tallies, as the settings panel opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = JunApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportScreenTest {
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void theHeatMapTellsTheTimeOfAPickedDay() throws Exception {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        Song2 song = vm.stateFlow.getValue().allSongs.get(0);
        long today = DailyTallyStore.currentDay();
        // Four minutes today.
        Files.write(DailyTallyStore.cacheFile.toPath(), (today + "," + song.id + ",240000\n").getBytes(StandardCharsets.UTF_8));
        screen.click("设置");
        screen.click("听歌报告");
        screen.click("今日");
        assertTrue(screen.texts().toString(), screen.waitFor("听歌热力图", 20_000));
        Calendar day = DailyTallyStore.dayToCalendar(today);
        String label = (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日";
        assertTrue(screen.texts().toString(), screen.waitFor("日均 4 分钟 · 最多 " + label + " 4 分钟 · 累计 4 分钟", 20_000));
        assertTrue(screen.texts().contains((day.get(Calendar.MONTH) + 1) + "月"));
        screen.click(label);
        assertTrue(screen.texts().toString(), screen.texts().contains(label + " · 4 分钟"));
    }
}
