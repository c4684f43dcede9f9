/*
 * Drives the loudness-strength and curve-band-removal lambdas against an EqualizerStore backed by
 * Robolectric SharedPreferences. It checks clamping, persistence, out-of-range and minimum-anchor
 * handling, and the delayed push of levels to EqualizerProcessor.
 */
package app.playlist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.audio.EqAnchor;
import app.audio.EqualizerState;
import app.audio.EqualizerStore;
import app.audio.EqualizerProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The equalizer editor's rules in the effects sheet's lambdas (EqualizerAction 14 and 16). */
@RunWith(RobolectricTestRunner.class)
public class EqualizerActionTest {
    /**
     * Resetting the gains to an empty list keeps one test's processor state from leaking into the
     * next.
     */
    @After
    public void flat() {
        EqualizerProcessor.setBandGains(Arrays.asList());
    }

    @Test
    public void strengthIsClampedAndSavedAndTheCurveKeepsTwoAnchors() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("eq_action_test", Context.MODE_PRIVATE);
        // The store must point at the test preferences before load, so that saves land where the
        // asserts read them.
        EqualizerStore.preferences = prefs;
        EqualizerStore.load(4343);

        // -5 clamps up to 0 and is written under eq_loudness_strength; 150 below clamps down to
        // 100.
        EqualizerAction.loudnessStrengthSave.invoke(-5);
        assertEquals(0, state().loudnessStrength);
        assertEquals(0, prefs.getInt("eq_loudness_strength", -1));
        EqualizerAction.loudnessStrengthSave.invoke(150);
        assertEquals(100, state().loudnessStrength);

        EqualizerStore.setAnchors(new ArrayList<>(List.of(new EqAnchor(31, 300), new EqAnchor(1000, -200), new EqAnchor(16000, 500))), true);
        // Index 5 is past the three anchors, so nothing is removed.
        EqualizerAction.curveBandRemove.invoke(5);
        assertEquals(3, state().anchors.size());
        // Removing index 1 drops the 1000 Hz anchor, leaving the two outer anchors in order.
        EqualizerAction.curveBandRemove.invoke(1);
        assertEquals(List.of(new EqAnchor(31, 300), new EqAnchor(16000, 500)), state().anchors);
        // The removal came inside the 45 ms after the curve was pushed: it reaches the processor when they end.
        ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper(45, TimeUnit.MILLISECONDS);
        // The processor's gains must equal the state's levelsMb converted to ints.
        assertArrayEquals(state().levelsMb.stream().mapToInt(l -> (Integer) l).toArray(), EqualizerProcessor.bandGains);
        // With only two anchors left, removal is refused and the size stays 2.
        EqualizerAction.curveBandRemove.invoke(0);
        assertEquals(2, state().anchors.size());
    }

    private static EqualizerState state() {
        return (EqualizerState) EqualizerStore.state.getValue();
    }
}
