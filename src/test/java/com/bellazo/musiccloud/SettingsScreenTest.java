/*
 * Drives the settings panel by its labels through AppScreen. Each choice is checked in
 * PlayerUiState, in the static state of the audio and haptics classes, and on screen after a
 * restart. A restart closes the screen and marks EqualizerStore as not initialized, so the next
 * start loads the equalizer from preferences again. Layout and colour checks read Compose's
 * semantics tree directly: root lays it out, clickable finds the node a label's click hits, and
 * heightOf and pixelInside measure that node or sample the drawn window.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.audio.EqBand;
import app.audio.EqualizerProcessor;
import app.audio.EqualizerState;
import app.audio.EqualizerStore;
import app.audio.Haptics;
import app.font.ui.ComposeLocals;
import app.player.PlayerUiState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The settings panel's rows for the equalizer's bands, presets and strength, the bass haptics and the
 * appearance: each choice goes through the first commit's commands and view-model setters, shows on
 * the main screen and is still there when the app is started again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsScreenTest {
    private AppScreen screen;

    /** The settings that these tests change; the app's preferences outlive a test in this JVM. */
    private static final List<String> KEYS = List.of("theme", "custom_primary", "custom_secondary", "custom_bg_uri",
            "ui_layout", "ui_wall_horizontal", "row_size", "bass_haptics_intensity", "bass_haptics_pulse_ms",
            "bass_haptics_sensitivity", "eq_boost", "eq_anchors", "eq_levels", "eq_loudness_strength", "row_artist",
            "search_persistent");

    @After
    public void close() {
        if (screen != null) {
            // The view model's preferences are edited while the screen is still open; commit
            // writes synchronously, so the next test's start finds these keys gone.
            android.content.SharedPreferences.Editor prefs = MainActivity.viewModelOf(screen.activity).prefs.edit();
            KEYS.forEach(prefs::remove);
            prefs.commit();
            screen.close();
            // Without this reset, the next start would keep this test's equalizer state.
            EqualizerStore.initialized = false;
        }
    }

    /** Closes the app and starts it again; a new process would find the equalizer store unloaded. */
    private void restart() {
        screen.close();
        EqualizerStore.initialized = false;
        screen = AppScreen.start();
    }

    private PlayerUiState state() {
        return MainActivity.viewModelOf(screen.activity).stateFlow.getValue();
    }

    private static EqualizerState eq() {
        // The store's current value, cast from the flow's untyped value.
        return (EqualizerState) EqualizerStore.state.getValue();
    }

    @Test
    public void equalizerBandsPresetsAndStrengthReachTheProcessorAndAreKept() {
        screen = AppScreen.start();
        screen.click("设置");
        if (eq().loudness) {
            screen.click("响度补偿");
        }
        // The effects sheet: its reset puts the flat curve in place.
        screen.click("音效与均衡器");
        screen.click("重置");
        // A band steps by 1 dB: the screen, the processor and the saved levels get the same gain.
        screen.click("1k");
        screen.click("频段 加");
        screen.click("频段 加");
        assertTrue(screen.texts().toString(), screen.texts().contains("1k Hz  +2.0 dB"));
        // Two 1 dB steps give +2.0 dB on screen and 200 millibels in the state and in the
        // processor.
        assertEquals(200, ((Number) eq().levelsMb.get(5)).intValue());
        assertEquals(200, EqualizerProcessor.bandGains[5]);
        // Levels are saved as ten comma-separated millibel values, and only the sixth has changed.
        assertEquals("0,0,0,0,0,200,0,0,0,0", EqualizerStore.preferences.getString("eq_levels", ""));
        // A preset sets its curve (EqualizerAction 12); the loudness strength steps by 10.
        screen.click("低音增强");
        assertEquals(EqBand.BASS, eq().boost);
        // The bass preset raises the first band to 600 millibels, that is 6 dB.
        assertTrue(Arrays.toString(EqualizerProcessor.bandGains), EqualizerProcessor.bandGains[0] == 600);
        screen.click("完成");
        screen.click("响度强度 减");
        // One step down from 100 gives 90, since the strength moves in steps of 10.
        assertEquals(90, eq().loudnessStrength);
        // After the restart, the preset, the first band's gain and the strength label must come
        // back from what the store saved.
        restart();
        screen.click("设置");
        assertEquals(EqBand.BASS, eq().boost);
        assertEquals(600, EqualizerProcessor.bandGains[0]);
        assertTrue(screen.texts().toString(), screen.texts().contains("响度强度 90%"));
        // Choosing the preset again turns it off.
        screen.click("音效与均衡器");
        screen.click("低音增强");
        // Clicking the active preset again clears boost to null.
        assertEquals(null, eq().boost);
    }

    @Test
    public void bassHapticsStrengthSensitivityAndPulseAreSetAndKept() {
        screen = AppScreen.start();
        screen.click("设置");
        // 强 sets intensity 2 and 18 ms sets the pulse length; both reach Haptics at once.
        screen.click("强");
        screen.click("18 ms");
        // Read before the step, so the check holds whatever the default sensitivity is.
        int sensitivity = state().bassHapticsSensitivity;
        screen.click("灵敏度 减");
        assertEquals(2, Haptics.intensity);
        assertEquals(18, Haptics.durationMs);
        // Haptics takes the sensitivity as its repeat count, so the count is one lower after the
        // step.
        assertEquals(sensitivity - 1, Haptics.repeatCount);
        restart();
        screen.click("设置");
        assertEquals(2, state().bassHapticsIntensity);
        assertEquals(18, state().bassHapticsPulseMs);
        // After the restart, the values come from saved preferences, and the sensitivity shows in
        // its row label.
        assertTrue(screen.texts().toString(), screen.texts().contains("灵敏度 " + (sensitivity - 1)));
    }

    @Test
    public void stepsPastTheEndsOfARangeAreClamped() {
        screen = AppScreen.start();
        screen.click("设置");
        // The loudness strength stays within 0..100 (EqualizerAction 14), the sensitivity within 1..10.
        while (eq().loudnessStrength < 100) {
            screen.click("响度强度 加");
        }
        // One press past the top must leave 100, and the label must read 100%.
        screen.click("响度强度 加");
        assertEquals(100, eq().loudnessStrength);
        assertTrue(screen.texts().toString(), screen.texts().contains("响度强度 100%"));
        while (state().bassHapticsSensitivity < 10) {
            screen.click("灵敏度 加");
        }
        // The same holds for the sensitivity, whose top is 10.
        screen.click("灵敏度 加");
        assertEquals(10, state().bassHapticsSensitivity);
        assertTrue(screen.texts().toString(), screen.texts().contains("灵敏度 10"));
    }

    @Test
    public void customThemeColoursAndBackgroundShowOnTheMainScreenAndAreKept() throws Exception {
        screen = AppScreen.start();
        screen.click("设置");
        screen.click("自定义");
        // The first commit's HSV callback (HomeSectionLambda): the primary colour's hue one step (30°) on.
        float[] hsv = new float[3];
        // customPrimaryArgb is a long; the int cast keeps the 32 ARGB bits that colorToHSV reads.
        android.graphics.Color.colorToHSV((int) state().customPrimaryArgb, hsv);
        float hue = hsv[0];
        screen.click("色相 加");
        android.graphics.Color.colorToHSV((int) state().customPrimaryArgb, hsv);
        // Hue is in degrees: one press adds 30, checked to within 1 degree, so 200 becomes 230.
        assertEquals(hue + 30, hsv[0], 1);
        long primary = state().customPrimaryArgb;
        // The background picture comes from the document picker.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFFF0000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The shadow content resolver serves the bytes of an 8×8 opaque red PNG for this document
        // Uri, so the app can read the picked picture without any file.
        shadowOf(screen.activity.getContentResolver()).registerInputStreamSupplier(document,
                () -> new ByteArrayInputStream(png.toByteArray()));
        screen.click("自定义背景");
        ShadowActivity activity = shadowOf(screen.activity);
        // The button starts the picker for a result, and the test answers that request with
        // RESULT_OK and the document Uri.
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        // One second lets the app handle the picked picture before the restart.
        screen.settle(java.time.Duration.ofSeconds(1));
        restart();
        assertEquals(ComposeLocals.ThemeChoice.CUSTOM, state().theme);
        assertTrue(screen.texts().toString(), screen.texts().contains("自定义背景图"));
        // The play button is drawn in the chosen primary colour.
        int color = pixelInside("播放");
        // The pixel must equal the primary colour chosen earlier; the hex in the message shows
        // what was drawn instead.
        assertEquals(Integer.toHexString(color), (int) primary, color);
    }

    @Test
    public void layoutWallDirectionAndRowSizeShowOnTheMainScreenAndAreKept() {
        screen = AppScreen.start();
        String firstSong = ((app.music.Song2) state().homeSongs.get(0)).title;
        screen.click("设置");
        screen.click("紧凑");
        // The first song's row is measured in each size, and the roomy row must be taller.
        int compact = heightOf(firstSong);
        screen.click("宽松");
        int roomy = heightOf(firstSong);
        assertTrue(compact + " " + roomy, roomy > compact);
        screen.click("网格");
        assertTrue(screen.texts().toString(), screen.texts().contains("唱片墙"));
        screen.click("横向");
        assertTrue(screen.texts().toString(), screen.texts().contains("横向唱片墙"));
        screen.click("浅色");
        restart();
        // After the restart, light mode, grid layout and row size 2, the roomy size chosen last,
        // come back, and the horizontal wall still lists the first song.
        assertEquals(ComposeLocals.ThemeMode.LIGHT, state().mode);
        assertEquals(ComposeLocals.LayoutStyle.GRID, state().layout);
        assertEquals(2, state().rowSize);
        assertTrue(screen.texts().toString(), screen.texts().contains("横向唱片墙") && screen.texts().contains(firstSong));
        screen.click("设置");
        screen.click("列表");
        assertFalse(screen.texts().contains("横向唱片墙"));
        // Switched back to the list, the row keeps the roomy height measured before the restart.
        assertEquals(roomy, heightOf(((app.music.Song2) state().homeSongs.get(0)).title));
    }

    @Test
    public void rowSwitchesHideTheArtistAndTheSearchField() {
        screen = AppScreen.start();
        app.music.Song2 song = (app.music.Song2) state().homeSongs.get(0);
        // While the artist is shown, the row's second line reads artist · album.
        assertTrue(screen.texts().toString(), screen.texts().contains(song.artist + " · " + song.album));
        // The search field stays open by default.
        assertTrue(editable(root()));
        screen.click("设置");
        screen.click("行显示歌手");
        // Both switches are turned off and the panel is closed before the restart.
        screen.click("搜索框常驻");
        screen.click("完成");
        restart();
        assertFalse(state().showRowArtist);
        song = (app.music.Song2) state().homeSongs.get(0);
        assertTrue(screen.texts().toString(), screen.texts().contains(song.album));
        assertFalse(screen.texts().toString(), screen.texts().contains(song.artist + " · " + song.album));
        // Neither the state flag nor an editable node may be left on the main screen.
        assertFalse(state().searchPersistent || editable(root()));
    }

    /**
     * The Compose view is the first child of the content view's first child. Laying it out first
     * keeps the semantics in step with the latest state, and the unmerged tree keeps every node
     * separate.
     */
    private SemanticsNode root() {
        ViewGroup content = screen.activity.findViewById(android.R.id.content);
        ViewRootForTest owner = (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        owner.measureAndLayoutForTest();
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * True when this node or any descendant accepts SetText, that is, when a text field is on
     * screen.
     */
    private static boolean editable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                || node.getChildren().stream().anyMatch(SettingsScreenTest::editable);
    }

    /** The innermost clickable node that shows the label (as AppScreen.click finds it). */
    private static SemanticsNode clickable(SemanticsNode node, String label) {
        // Children are searched before the node itself, so the deepest match wins; the method
        // returns null when no clickable node shows the label.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, label);
            if (found != null) {
                return found;
            }
        }
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, label)) {
            return node;
        }
        return null;
    }

    private static boolean shows(SemanticsNode node, String label) {
        // Either property may be absent, and the fallback gives null instead of throwing.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<String> described = node.getConfig().getOrElseNullable(
                SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // A text must equal the whole label; a content description matches when one of its strings
        // does.
        if ((text != null && text.stream().anyMatch(s -> s.getText().equals(label)))
                || (described != null && described.contains(label))) {
            return true;
        }
        // A node also shows the label when a descendant does, which lets a clickable row match the
        // text inside it.
        return node.getChildren().stream().anyMatch(child -> shows(child, label));
    }

    /** The height in pixels of the clickable row that shows the text. */
    private int heightOf(String label) {
        // Bounds are in pixels, so at density 3 a 60 dp row gives 180.
        return (int) clickable(root(), label).getBoundsInRoot().getHeight();
    }

    /** A pixel of the window just inside the left edge of the clickable node that shows the label. */
    private int pixelInside(String label) {
        // Settling first lets pending recomposition and drawing finish before the capture.
        screen.settle(java.time.Duration.ofSeconds(1));
        View decor = screen.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The whole window is drawn into a bitmap the size of the decor view, so window bounds
        // index it directly.
        decor.draw(new Canvas(bitmap));
        androidx.compose.ui.geometry.Rect bounds = clickable(root(), label).getBoundsInWindow();
        // Six pixels right of the left edge, halfway down, lands inside the button rather than on
        // its border.
        return bitmap.getPixel((int) bounds.getLeft() + 6, (int) ((bounds.getTop() + bounds.getBottom()) / 2));
    }
}
