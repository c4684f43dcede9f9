package app.state;

import ATPKj1hSOFTWM3f.APTXQYt7LJZGkZp_2;

import AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2;
import AWlqa8MaT7Vh4LB.Ap2uA_2;

import androidx.compose.runtime.Composer;

import app.audio.LoudnessModel;

import app.ui.ComposableRestarter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * restored holds the previous save. entries keeps one ValueEntry per key, in insertion order.
 */
public final class StateHandle implements StateRegistry {
    public static final APTXQYt7LJZGkZp_2 SAVER;

    public final Map restored;
    public final LinkedHashMap entries = new LinkedHashMap();
    public SaveRegistry registry;

    static {
        SavedStateCollector collect = SavedStateCollector.COLLECT;
        SavedStateWrapper wrap = SavedStateWrapper.WRAP;
        APTXQYt7LJZGkZp_2 defaultSaver = SaverDefaults.DEFAULT_SAVER;
        // SAVER saves through COLLECT and restores through WRAP.
        SAVER = new APTXQYt7LJZGkZp_2(collect, 4, wrap);
    }

    public StateHandle(Map restored) {
        this.restored = restored;
    }

    @Override
    public final void unregister(Object key) {
        // With a live entry, the key is only marked unregistered. Without one, its restored value
        // is dropped so it is not saved again.
        ValueEntry entry = (ValueEntry) entries.get(key);
        if (entry != null) {
            entry.registered = false;
        } else {
            restored.remove(key);
        }
    }

    @Override
    public final void rememberSaveable(Object key, A_xYUUnTW1n.A2A3_2 view, Composer $composer, int $changed) {
        $composer.AfIBngXeLzb(-1198538093);
        int dirty;
        // Each parameter has two bits in $changed: key uses 0x6, view 0x30, and this 0x180. When
        // those bits are zero, the composer is asked whether the parameter changed.
        if (($changed & 0x6) == 0) {
            dirty = ($composer.AAG2noqd(key) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.AAG2noqd(view) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.AAG2noqd(this) ? 256 : 128;
        }
        // 146 sets the unchanged flag for all three parameters. Together with bit 0 clear, this
        // lets the composer skip the body.
        if ((dirty & 147) == 146 && $composer.ATceRbzO()) {
            $composer.AaA0kA4B_bYqmW8T();
        } else {
            $composer.AfRzyTzz7nPH5dk(key);
            Object entry = $composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3;
            // On first composition the key is checked against the parent registry. With no parent,
            // any key is accepted.
            if (entry == empty) {
                SaveRegistry parent = registry;
                if (parent != null ? !parent.canBeSaved(key) : false) {
                    String msg = "Type of the key " + key
                            + " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                    throw new IllegalArgumentException(msg.toString());
                }
                entry = new ValueEntry(this, key);
                $composer.Am8T3mNhu_5cA(entry);
            }
            ValueEntry valueEntry = (ValueEntry) entry;
            // Provide the entry's registry to the content.
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A2A3(RegistryLocals.LOCAL_REGISTRY.A2A3(valueEntry.provider), view,
                    $composer, dirty & 0x70 | 8);
            Unit it = Unit.INSTANCE;
            // A new LoudnessModel is built whenever this, key or the entry differs from the last
            // composition.
            boolean changed = $composer.AAG2noqd(this) | $composer.AAG2noqd(key) | $composer.AAG2noqd(valueEntry);
            Object value = $composer.AZxo_7M93jz5();
            if (changed || value == empty) {
                value = new LoudnessModel(this, key, valueEntry, 12);
                $composer.Am8T3mNhu_5cA(value);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A3XLSYs(it, (Function1) value, $composer);
            $composer.AOkvtYOYbgxHX6J();
        }
        Ap2uA_2 scope = $composer.AN4Bm();
        if (scope != null) {
            // The restarter keeps $changed, this, key and view for later recomposition.
            scope.A4HFKgPnk9deO = new ComposableRestarter($changed, 5, this, key, view);
        }
    }
}
