/*
 * Renders junSurface in a real ComponentActivity and checks two things: its text, found through
 * the Compose semantics tree, and its fill, read back from a bitmap of the decor view. Other tests
 * call ColorSchemes directly for scheme choices, the contrast helpers and the contrast cache. The
 * frame tests drive FrameTickCallback by hand over 90 frames with the choreographer paused, then
 * read the janky and lite-visuals flags. runPostedWork drains the main looper with frames paused
 * after every test.
 */
package app.font.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.font.ui.ComposeLocals.Orientation;
import app.font.ui.ComposeLocals.ThemeChoice;
import app.font.ui.ComposeLocals.ThemeMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Native graphics mode is what makes decor.draw produce real pixels for the fill check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The plain Application: JunApp's frame monitor re-posts a frame callback every frame, which
// Robolectric's unpaused vsync runs without end while the main looper idles.
@Config(application = android.app.Application.class)
public class ThemeSurfaceTest {
    /**
     * Opaque ARGB 0xFF3366CC; the pixel check compares against the same int.
     */
    private static final long FILL = ColorKt.Color(0xFF3366CCL);

    @Test
    public void junSurfaceFillsTheSurfaceWithItsColourAndShowsItsContent() throws Exception {
        // setup() takes the activity through to resumed, so the content is laid out at the
        // window's size.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        JunColors colors = ColorSchemes.createColorScheme(ThemeChoice.MONO, ThemeMode.LIGHT, false, null, null);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            Modifier surface = SurfaceKt.junSurface(SizeKt.fillMaxSize(Modifier.Companion, 1f), Orientation.CARD,
                    colors, RectangleShapeKt.getRectangleShape(), FILL, null, composer, 0, 16);
            BoxKt.Box(surface, Alignment.Companion.getTopStart(), false, (scope, c, ch) -> {
                text("玻璃卡片", c);
                return Unit.INSTANCE;
            }, c0(composer), 0, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper lets composition, layout and the first draw run before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertTrue(screenTexts(activity).contains("玻璃卡片"));
        View decor = activity.getWindow().getDecorView();
        // The bitmap has the decor's size, so the point 20 px in from the bottom right corner lies
        // inside it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The lower right corner is away from the text, so it shows the surface's own fill.
        assertEquals(0xFF3366CC, bitmap.getPixel(decor.getWidth() - 20, decor.getHeight() - 20));
    }

    @Test
    public void colourSchemeFollowsModeAndChoice() {
        JunColors dark = ColorSchemes.createColorScheme(ThemeChoice.MONO, ThemeMode.DARK, false, null, null);
        assertTrue(dark.isDark);
        // MONO takes the base colour, which is white on a dark theme.
        assertEquals(ColorKt.Color(0xFFFFFFFFL), dark.primary);
        assertEquals(ColorPalette.graphite, dark.text);
        JunColors auto = ColorSchemes.createColorScheme(ThemeChoice.XIAOMEI, ThemeMode.AUTO, false, null, null);
        // AUTO follows the third argument: false here gives the light scheme, and true below gives
        // the dark row colour.
        assertTrue(!auto.isDark && auto.isXiaomei);
        assertEquals(ColorPalette.blush, auto.background);
        assertEquals(ThemeChoice.XIAOMEI.color, auto.primary);
        JunColors autoDark = ColorSchemes.createColorScheme(ThemeChoice.XIAOMEI, ThemeMode.AUTO, true, null, null);
        assertEquals(ColorPalette.midnight, autoDark.row);
    }

    @Test
    public void contrastHelpersPickReadableColours() {
        long white = ColorKt.Color(0xFFFFFFFFL);
        long black = ColorKt.Color(0xFF000000L);
        // Text picked for white is near-black 0x0A0A0A and for black near-white 0xFAFAFA, not pure
        // black or white.
        assertEquals(ColorKt.Color(0xFF0A0A0AL), ColorSchemes.pickTextColor(white));
        assertEquals(ColorKt.Color(0xFFFAFAFAL), ColorSchemes.pickTextColor(black));
        // 21 is the ratio between pure white and pure black, the largest the ratio can be.
        assertEquals(21f, ColorSchemes.contrastRatio(white, black), 0.01f);
        // Black already stands out on white, so it is kept; a light grey is darkened until it does.
        assertEquals(black, ColorSchemes.ensureContrast(4.5f, black, white));
        long grey = ColorKt.Color(0xFFDDDDDDL);
        long darkened = ColorSchemes.ensureContrast(4.5f, grey, white);
        // The darkened grey stops short of black while reaching 4.5, so the search stops once the
        // target is met.
        assertNotEquals(black, darkened);
        assertTrue(ColorSchemes.contrastRatio(darkened, white) >= 4.5f);
        // A second call answers from the cache for the same inputs only.
        assertEquals(darkened, ColorSchemes.ensureContrast(4.5f, grey, white));
        assertEquals(black, ColorSchemes.ensureContrast(4.5f, black, white));
    }

    /**
     * The frame monitor's state write posts Compose's snapshot notice to the main looper: it runs here,
     * with the frames held (the monitor asks for one in every frame), before the looper is reset, or
     * Compose's main dispatcher would wait for it in every later test of this JVM.
     */
    @After
    public void runPostedWork() {
        ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void frameMonitorFlagsLiteVisualsWhenMostFramesAreSlow() {
        // With frames paused, the callback's own re-post never runs while doFrame is called by
        // hand.
        ShadowChoreographer.setPaused(true);
        ComposeLocals.FrameMonitor.install();
        // enabled is switched on only for the loop and off after it, so the static flag does not
        // leak into later tests.
        FrameMonitor.enabled = true;
        FrameMonitor.janky = false;
        ThemeFlags.themeState.setValue(false);
        Ref.LongRef timer = new Ref.LongRef();
        Ref.IntRef frames = new Ref.IntRef();
        Ref.IntRef slow = new Ref.IntRef();
        FrameTickCallback tick = new FrameTickCallback(timer, frames, slow, Choreographer.getInstance());
        // 50 of the 90 frames of a window take 30 ms (more than 40 %), the others 10 ms.
        for (int i = 0; i < 90; i++) {
            // The timer is set so each frame measures 30 ms or 10 ms against now.
            timer.element = System.nanoTime() - (i < 50 ? 30_000_000L : 10_000_000L);
            tick.doFrame(0);
        }
        FrameMonitor.enabled = false;
        assertTrue(FrameMonitor.janky);
        assertEquals(Boolean.TRUE, ThemeFlags.themeState.getValue());
        // The frame counter is back to 0 after 90 frames, so it resets when a window closes.
        assertEquals(0, frames.element);
    }

    @Test
    public void frameMonitorOnlyCountsJankAboveAQuarter() {
        ShadowChoreographer.setPaused(true);
        FrameMonitor.enabled = true;
        FrameMonitor.janky = false;
        ThemeFlags.themeState.setValue(false);
        Ref.LongRef timer = new Ref.LongRef();
        Ref.IntRef frames = new Ref.IntRef();
        Ref.IntRef slow = new Ref.IntRef();
        FrameTickCallback tick = new FrameTickCallback(timer, frames, slow, Choreographer.getInstance());
        // 30 slow frames of 90 is a third: janky, but not enough for the lite visuals.
        for (int i = 0; i < 90; i++) {
            timer.element = System.nanoTime() - (i < 30 ? 30_000_000L : 10_000_000L);
            tick.doFrame(0);
        }
        FrameMonitor.enabled = false;
        assertTrue(FrameMonitor.janky);
        // A third of the frames sets janky but leaves themeState false: janky needs more than a
        // quarter, the lite visuals more than 40 %.
        assertEquals(Boolean.FALSE, ThemeFlags.themeState.getValue());
    }

    /**
     * Returns its argument unchanged, as the composer argument for Box.
     */
    private static Composer c0(Composer composer) {
        return composer;
    }

    /** material3 Text(text) through its JVM name (Text--4IGK_g), with every other parameter defaulted. */
    private static void text(String value, Composer composer) {
        try {
            Method text = null;
            for (Method m : androidx.compose.material3.TextKt.class.getMethods()) {
                // The String check picks the plain-text overload among public methods sharing that
                // JVM name.
                if (m.getName().equals("Text--4IGK_g") && m.getParameterTypes()[0] == String.class) {
                    text = m;
                }
            }
            // The nulls and zeros stand for the skipped parameters; after the composer, the two 0s
            // are the changed masks, and 131070 (0x1FFFE) sets bits 1 to 16 so every parameter but
            // the text takes its default.
            text.invoke(null, value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure ends the test as an assertion failure.
            throw new AssertionError(e);
        }
    }

    private static List<String> screenTexts(ComponentActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Two levels below the content frame sits the view that implements ViewRootForTest, whose
        // semantics owner holds the tree.
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        // The unmerged tree keeps each text node apart, so the string is found at the node that
        // set it.
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // getOrElseNullable gives null for nodes without a text property instead of throwing.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                texts.add(s.getText());
            }
        }
        // Depth-first, so texts come out in tree order.
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
