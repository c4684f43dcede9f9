package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.audio.EqualizerState;
import app.font.ui.JunColors;
import functions.Action;
import functions.ValueCallback;

/**
 * The effects sheet's (AudioEffectsPanel) parts, which no file of the first commit holds: chips, the band
 * editor, the effect cards, the curve and slider editors and the done label. They are the composables of
 * EffectsPanels.kt; the change flags are not read.
 */
public final class EqualizerPanels {
    private EqualizerPanels() {
    }

    public static void modeChip(String label, boolean selected, JunColors colors, Modifier modifier, Action onClick,
            Composer composer, int changed) {
        EffectsPanelsKt.PanelChip(label, selected, colors, modifier, onClick, composer, 0);
    }

    public static void presetChip(String label, boolean selected, JunColors colors, Modifier modifier,
            Action onClick, Composer composer, int changed) {
        EffectsPanelsKt.PanelChip(label, selected, colors, modifier, onClick, composer, 0);
    }

    public static void bandEditor(List bands, EqualizerState levels, JunColors colors, Action onCommit,
            ValueCallback onAnchors, Composer composer, int changed) {
        EffectsPanelsKt.BandEditor(bands, levels, colors, onCommit, onAnchors, composer, 0);
    }

    public static void effectCard(String title, String subtitle, boolean enabled, int strength, String strengthLabel,
            JunColors colors, Action onToggle, ValueCallback onStrength, Composer composer, int changed) {
        EffectsPanelsKt.EffectCard(title, subtitle, enabled, strength, strengthLabel, colors, onToggle, onStrength,
                composer, 0);
    }

    public static void curveEditor(EqualizerState equalizer, JunColors colors, Composer composer, int changed) {
        EffectsPanelsKt.CurveEditor(equalizer, colors, composer, 0);
    }

    public static void sliderEditor(EqualizerState equalizer, JunColors colors, Composer composer, int changed) {
        EffectsPanelsKt.SliderEditor(equalizer, colors, composer, 0);
    }

    public static void doneLabel(int changed, Composer composer, JunColors colors, Action onClick) {
        EffectsPanelsKt.DoneLabel(colors, onClick, composer, 0);
    }
}
