/*
 * Holds the equalizer state in a MutableStateFlow that readers see through the read-only
 * stateFlow. load builds the state for a new audio session from EqualizerProcessor's band
 * frequencies and the settings saved in SharedPreferences, publishes it and pushes its levels.
 * setAnchors turns anchor points into per-band levels through a SplineCurve, publishes the new
 * state and pushes the levels at a limited rate. pushLevels adds optional loudness compensation
 * before calling EqualizerProcessor.setBandGains. The save methods and clearBoost write to
 * preferences, and every preference read or write is skipped when preferences is null.
 */
package app.audio;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import collections.CollectionIndexes;
import collections.CollectionSizes;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import StringCheck.StringUtils;
import StringCheck.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EqualizerStore {
    /**
     * When null, load uses default settings, and the save methods and clearBoost write nothing.
     */
    public static SharedPreferences preferences;
    /**
     * load compares these to skip reloading the session that is already loaded.
     */
    public static boolean initialized;
    public static int currentSessionId;
    /**
     * Wall-clock time, from System.currentTimeMillis, of the last push made by setAnchors.
     */
    public static long lastApplyMillis;
    /**
     * Starts unavailable with no bands, bounds -1500 and 1500, strength 100 and CURVE mode until
     * load replaces it.
     */
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(new EqualizerState(false, EmptyList.INSTANCE, EmptyList.INSTANCE, -1500, 1500, null, false, 100, CurveSliderMode.CURVE, EmptyList.INSTANCE));
    public static final StateFlow stateFlow;
    /**
     * setAnchors posts its delayed push here and clears every callback and message on it first.
     */
    public static final Handler mainHandler;

    static {
        stateFlow = FlowKt.asStateFlow(state);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Sends the levels to the processor, adding loudness compensation when it is enabled.
     */
    public static void pushLevels(List list) {
        // Loudness settings and frequencies come from the current state, not from the argument, so
        // list is matched to centerFreqsHz index by index.
        EqualizerState value = (EqualizerState) state.getValue();
        boolean loudness = value.loudness;
        // loudnessStrength is a percentage here, so 60 becomes 0.6f.
        float strength = value.loudnessStrength / 100.0F;
        List centerFreqs = value.centerFreqsHz;
        ArrayList<Integer> adjusted = new ArrayList<>(CollectionSizes.sizeOrDefault(list));
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // i can only turn negative after more than Integer.MAX_VALUE elements.
            if (i < 0) {
                CollectionIndexes.throwIndexOverflow();
                throw null;
            }
            int intValue = ((Number) next).intValue();
            if (loudness) {
                int freqHz;
                // A level with no matching center frequency is treated as 0 Hz and is raised to 1
                // Hz on the next line, since log10(0) would be negative infinity.
                if (i < 0 || i > CollectionIndexes.lastIndex(centerFreqs)) {
                    freqHz = 0;
                } else {
                    freqHz = ((Number) centerFreqs.get(i)).intValue();
                }
                float clampedFreq = freqHz >= 1 ? freqHz : 1;
                // The compensation gain comes from the shared EqPresets curve, looked up on a
                // log10 frequency axis, then scaled by the strength, rounded and added to the
                // band's level.
                SplineCurve curve = (SplineCurve) EqPresets.curve.getValue();
                curve.getClass();
                float gain = curve.interpolate((float) Math.log10(AntiFRpGw_2.AXGlh7U(clampedFreq, 1.0f)));
                intValue += MathKt.roundToInt(AntiFRpGw_2.A_xYUUnTW1n(strength, 0.0f, 1.0f) * gain);
            }
            adjusted.add(Integer.valueOf(AntiFRpGw_2.AaA0kA4B_bYqmW8T(intValue, value.minLevelMb, value.maxLevelMb)));
            i = nextIndex;
        }
        // setBandGains receives the compensated copy, while the state's levelsMb keeps the
        // uncompensated values.
        EqualizerProcessor.INSTANCE.getClass();
        EqualizerProcessor.setBandGains(adjusted);
    }

    /**
     * Builds a spline through the sorted anchors and samples it at each band's center frequency on
     * the log10 axis, rounding each sample to an int and bounding it with the state's minLevelMb
     * and maxLevelMb, so the result has one level per band in centerFreqsHz order.
     */
    public static ArrayList levelsFromAnchors(List list, EqualizerState equalizerState) {
        SplineCurve splineCurve = new SplineCurve(CollectionUtils.sortedWith(list, new AnchorComparator(4)));
        Iterable iterable = equalizerState.centerFreqsHz;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int freqHz = ((Number) it.next()).intValue();
            arrayList.add(Integer.valueOf(AntiFRpGw_2.AaA0kA4B_bYqmW8T(MathKt.roundToInt(splineCurve.interpolate((float) Math.log10(AntiFRpGw_2.AXGlh7U(freqHz, 1.0f)))), equalizerState.minLevelMb, equalizerState.maxLevelMb)));
        }
        return arrayList;
    }

    public static void load(int sessionId) {
        // Runs only for a nonzero session id, and only on the first call or when the id differs
        // from the one last loaded; otherwise the current state is kept.
        if (sessionId != 0 && (sessionId != currentSessionId || !initialized)) {
            initialized = true;
            currentSessionId = sessionId;
            EqualizerProcessor.INSTANCE.getClass();
            int[] bandFreqs = EqualizerProcessor.bandFrequencies;
            Intrinsics.checkNotNullParameter(bandFreqs, "<this>");
            int length = bandFreqs.length;
            List freqs;
            // The length checks only choose how the array becomes a list, and every case keeps the
            // frequencies in array order.
            if (length != 0) {
                if (length != 1) {
                    ArrayList freqList = new ArrayList<>(bandFreqs.length);
                    freqs = freqList;
                    for (int freq : bandFreqs) {
                        freqList.add(Integer.valueOf(freq));
                    }
                } else {
                    freqs = CollectionsKt.listOf(bandFreqs[0]);
                }
            } else {
                freqs = EmptyList.INSTANCE;
            }
            Object parsedMode = null;
            // With no preferences, string is null and checkNotNull throws, so that case, like an
            // unknown name, falls back to CURVE below.
            try {
                SharedPreferences sharedPreferences = preferences;
                String string = sharedPreferences != null ? sharedPreferences.getString("eq_edit_mode", "CURVE") : null;
                Intrinsics.checkNotNull(string);
                parsedMode = CurveSliderMode.valueOf(string);
            } catch (Throwable th) {
                parsedMode = ResultKt.createFailure(th);
            }
            CurveSliderMode curveSliderMode = CurveSliderMode.CURVE;
            if (parsedMode instanceof Failure) {
                parsedMode = curveSliderMode;
            }
            EqBand eqBand = null;
            SharedPreferences sharedPreferences2 = preferences;
            // A missing or unrecognized boost name leaves the boost null.
            String string2 = sharedPreferences2 != null ? sharedPreferences2.getString("eq_boost", null) : null;
            if (string2 != null) {
                Object parsedBoost = null;
                try {
                    parsedBoost = EqBand.valueOf(string2);
                } catch (Throwable th2) {
                    parsedBoost = ResultKt.createFailure(th2);
                }
                if (!(parsedBoost instanceof Failure)) {
                    eqBand = (EqBand) parsedBoost;
                }
            }
            SharedPreferences sharedPreferences3 = preferences;
            boolean loudness = sharedPreferences3 != null ? sharedPreferences3.getBoolean("eq_loudness", false) : false;
            SharedPreferences sharedPreferences4 = preferences;
            int loudnessStrength = sharedPreferences4 != null ? AntiFRpGw_2.AaA0kA4B_bYqmW8T(sharedPreferences4.getInt("eq_loudness_strength", 100), 0, 100) : 100;
            SharedPreferences sharedPreferences5 = preferences;
            String string3 = sharedPreferences5 != null ? sharedPreferences5.getString("eq_anchors", null) : null;
            List list = null;
            if (string3 != null) {
                // Anchors are saved as entries separated by ';', each in the form freq:level, and
                // any entry whose two parts do not both parse as integers is dropped. Example:
                // "100:-300;bad;1000:200" gives two anchors, and extra parts, as in "1:2:3", are
                // ignored.
                if (StringUtils2.isBlank(string3)) {
                    string3 = null;
                }
                if (string3 != null) {
                    List<String> list2 = StringUtils.split(string3, new char[]{';'});
                    ArrayList arrayList = new ArrayList();
                    for (String str : list2) {
                        List<String> list3 = StringUtils.split(str, new char[]{':'});
                        String str2 = (String) CollectionUtils.getOrNull(0, list3);
                        EqAnchor eqAnchor = null;
                        if (str2 != null) {
                            String trimmed = StringUtils.trim(str2).toString();
                            if (trimmed != null) {
                                Integer freqHz = StringsKt.toIntOrNull(trimmed);
                                if (freqHz != null) {
                                    int intValue = freqHz.intValue();
                                    String str3 = (String) CollectionUtils.getOrNull(1, list3);
                                    if (str3 != null) {
                                        String trimmed2 = StringUtils.trim(str3).toString();
                                        if (trimmed2 != null) {
                                            Integer levelMb = StringsKt.toIntOrNull(trimmed2);
                                            if (levelMb != null) {
                                                eqAnchor = new EqAnchor(intValue, levelMb.intValue());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (eqAnchor != null) {
                            arrayList.add(eqAnchor);
                        }
                    }
                    // An empty result becomes null, so the flat default below is used.
                    if (arrayList.isEmpty()) {
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        list = CollectionUtils.sortedWith(arrayList, new AnchorComparator(2));
                    }
                }
            }
            // Fewer than two anchors counts as unusable, so a single saved anchor is replaced by
            // the flat default.
            List list4 = (list == null || list.size() < 2) ? null : list;
            if (list4 == null) {
                // One flat anchor per band when no usable anchors were saved.
                List list5 = freqs;
                list4 = new ArrayList(CollectionSizes.sizeOrDefault(list5));
                Iterator it = list5.iterator();
                while (it.hasNext()) {
                    list4.add(new EqAnchor(((Number) it.next()).intValue(), 0));
                }
            }
            // The levels always hold one entry per band: unparsable saved entries are skipped,
            // which shifts the later ones forward, extra values are dropped and missing ones
            // become 0. Example: "100, x, -200" with four bands gives [100, -200, 0, 0].
            int size = freqs.size();
            ArrayList arrayList2 = new ArrayList(size);
            SharedPreferences sharedPreferences6 = preferences;
            String string4 = sharedPreferences6 != null ? sharedPreferences6.getString("eq_levels", null) : null;
            if (string4 != null) {
                List<String> list6 = StringUtils.split(string4, new char[]{','});
                ArrayList arrayList3 = new ArrayList();
                for (String str4 : list6) {
                    Integer savedLevel = StringsKt.toIntOrNull(StringUtils.trim(str4).toString());
                    if (savedLevel != null) {
                        arrayList3.add(savedLevel);
                    }
                }
                arrayList2 = new ArrayList(size);
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList2.add(Integer.valueOf(((Number) (i2 < 0 || i2 > CollectionIndexes.lastIndex(arrayList3) ? 0 : arrayList3.get(i2))).intValue()));
                }
            } else {
                for (int i3 = 0; i3 < size; i3++) {
                    arrayList2.add(0);
                }
            }
            // The saved levels, not levels derived from the anchors, become the state's levels,
            // and min and max are fixed at -1500 and 1500.
            EqualizerState equalizerState = new EqualizerState(true, freqs, arrayList2, -1500, 1500, eqBand, loudness, loudnessStrength, (CurveSliderMode) parsedMode, list4);
            MutableStateFlow stateHolder = state;
            stateHolder.getClass();
            stateHolder.setValue(equalizerState);
            // The state is published before the push because pushLevels reads the loudness
            // settings and frequencies from the current state.
            pushLevels(arrayList2);
        }
    }

    /**
     * Removes only the saved boost; the boost in the current state stays as it is.
     */
    public static void clearBoost() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor edited = editor.remove("eq_boost");
                if (edited != null) {
                    edited.apply();
                }
            }
        }
    }

    /**
     * Joins the anchors with ';', each formatted by AnchorFormatter, since load splits saved
     * anchors on ';' and then on ':'.
     */
    public static void saveAnchors(List list) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor edited = editor.putString("eq_anchors",
                        CollectionUtils.joinToString(list, ";", null, null, AnchorFormatter.INSTANCE, 30));
                if (edited != null) {
                    edited.apply();
                }
            }
        }
    }

    /**
     * Joins the levels with ',', the separator load splits on; neither the state nor the processor
     * is changed.
     */
    public static void saveLevels(ArrayList list) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor edited = editor.putString("eq_levels",
                        CollectionUtils.joinToString(list, ",", null, null, null, 62));
                if (edited != null) {
                    edited.apply();
                }
            }
        }
    }

    public static void setAnchors(ArrayList list, boolean sort) {
        MutableStateFlow stateHolder = state;
        EqualizerState equalizerState = (EqualizerState) stateHolder.getValue();
        // With sort false the list is stored as the state's anchors in the given order, while
        // levelsFromAnchors still sorts them for the spline.
        List anchors = sort ? CollectionUtils.sortedWith(list, new AnchorComparator(6)) : list;
        ArrayList levels = levelsFromAnchors(anchors, equalizerState);
        // Mask 475 sets bits 1, 64, 128 and 256, keeping available, loudness, strength and edit
        // mode, and leaves bits 4, 32 and 512 clear, so the levels and anchors are replaced and
        // the boost is set to the null passed here.
        EqualizerState updated = EqualizerState.copy(equalizerState, levels, null, false, 0, null, anchors, 475);
        stateHolder.getClass();
        stateHolder.setValue(updated);
        long currentTimeMillis = System.currentTimeMillis();
        // Push levels to the processor at most once every 45 ms; a curve set inside that window is
        // pushed when it ends (the state's levels then), unless a newer one comes first.
        mainHandler.removeCallbacksAndMessages(null);
        // Example: with the last push at 1000 ms, a call at 1030 ms schedules the push 15 ms
        // later, while a call at 1050 ms pushes at once.
        if (currentTimeMillis - lastApplyMillis >= 45) {
            lastApplyMillis = currentTimeMillis;
            pushLevels(levels);
        } else {
            mainHandler.postDelayed(() -> {
                lastApplyMillis = System.currentTimeMillis();
                pushLevels(((EqualizerState) state.getValue()).levelsMb);
            }, 45 - (currentTimeMillis - lastApplyMillis));
        }
    }
}
