/*
 * Round-trips the equalizer's anchors, band levels, edit mode and boost through EqualizerStore's
 * preferences. It then checks that load rebuilds the state and hands the levels to
 * EqualizerProcessor.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EqualizerStoreTest {
    @Test
    public void savedCurveAndLevelsComeBackOnLoadAndReachTheProcessor() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("eq_test", Context.MODE_PRIVATE);
        // A test-only preferences file, so nothing the app stored is read.
        EqualizerStore.preferences = prefs;
        List<EqAnchor> anchors = Arrays.asList(new EqAnchor(31, 300), new EqAnchor(1000, -200), new EqAnchor(16000, 500));
        ArrayList<Integer> levels = new ArrayList<>(Arrays.asList(300, 250, 120, 0, -100, -200, -50, 100, 300, 500));
        EqualizerStore.saveAnchors(anchors);
        EqualizerStore.saveLevels(levels);
        // Mode and boost are written raw: SLIDER names an enum value, while the boost names none.
        prefs.edit().putString("eq_edit_mode", "SLIDER").putString("eq_boost", "NO_SUCH_PRESET").commit();
        // Anchors are stored as frequency:gain pairs joined by ";" in the order given.
        assertEquals("31:300;1000:-200;16000:500", prefs.getString("eq_anchors", null));

        EqualizerStore.load(4242);

        EqualizerState state = (EqualizerState) EqualizerStore.state.getValue();
        assertTrue(state.available);
        assertEquals(anchors, state.anchors);
        assertEquals(levels, state.levelsMb);
        assertEquals(CurveSliderMode.SLIDER, state.editMode);
        // A boost name that matches no preset loads as null instead of failing.
        assertEquals(null, state.boost);
        // The ten loaded levels become the processor's band gains exactly as stored.
        assertArrayEquals(new int[] {300, 250, 120, 0, -100, -200, -50, 100, 300, 500}, EqualizerProcessor.bandGains);
        EqualizerProcessor.setBandGains(Arrays.asList());
    }
}
