/*
 * Keeps saveable state for content grouped by key. restored holds maps from an earlier save, and
 * entries maps keys to ValueEntry objects. SAVER converts a handle to one map through
 * SavedStateCollector.COLLECT and back through SavedStateWrapper.WRAP. rememberSaveable creates or
 * reuses the key's entry, gives the content the entry's registry through the local saveable
 * registry, and builds a LoudnessModel from the handle, key and entry. unregister clears an
 * entry's registered flag so COLLECT skips it, or drops the key's restored state when there is no
 * entry.
 */
package app.state;

import androidx.compose.runtime.saveable.Saver;

import AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaverKt;

import app.audio.LoudnessModel;

import app.ui.ComposableRestarter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateHandle implements StateRegistry {
    public static final Saver SAVER;

    public final Map restored;
    /**
     * Insertion-ordered, and COLLECT walks its values in that order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Parent registry; when it is not null, rememberSaveable rejects keys it cannot save.
     */
    public SaveableStateRegistry registry;

    static {
        SavedStateCollector collect = SavedStateCollector.COLLECT;
        SavedStateWrapper wrap = SavedStateWrapper.WRAP;
        SAVER = SaverKt.Saver(collect, wrap);
    }

    public StateHandle(Map restored) {
        this.restored = restored;
    }

    @Override
    public final void unregister(Object key) {
        ValueEntry entry = (ValueEntry) entries.get(key);
        if (entry != null) {
            entry.registered = false;
        } else {
            // With no entry for the key, its restored state is removed, so the next COLLECT does
            // not copy it.
            restored.remove(key);
        }
    }

    @Override
    public final void rememberSaveable(Object key, Function2 view, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(-1198538093);
        int dirty;
        // Each parameter gets two bits in dirty: 4, 32 or 256 when changed, and 2, 16 or 128 when
        // not, unless the caller already set them in $changed.
        if (($changed & 0x6) == 0) {
            dirty = ($composer.changed(key) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(view) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changed(this) ? 256 : 128;
        }
        // 147 masks the low bit and the bits for key, view and this. A result of 146 means all
        // three are unchanged, so the body is skipped when the composer allows skipping.
        if ((dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The group is keyed by key, so each key gets its own remembered entry.
            $composer.startReusableGroup(207, key);
            Object entry = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The entry is made once per group, after the parent's canBeSaved check. A key the
            // parent cannot store throws IllegalArgumentException before any entry exists.
            if (entry == empty) {
                SaveableStateRegistry parent = registry;
                if (parent != null ? !parent.canBeSaved(key) : false) {
                    String msg = "Type of the key " + key
                            + " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                    throw new IllegalArgumentException(msg.toString());
                }
                entry = new ValueEntry(this, key);
                $composer.updateRememberedValue(entry);
            }
            ValueEntry valueEntry = (ValueEntry) entry;
            // Provide the entry's registry to the content.
            CompositionLocalKt.CompositionLocalProvider(SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(valueEntry.provider), view,
                    $composer, dirty & 0x70 | 8);
            Unit it = Unit.INSTANCE;
            // The LoudnessModel is rebuilt when the handle, key or entry changed, or on first run,
            // and is then passed with Unit to A3XLSYs.
            boolean changed = $composer.changed(this) | $composer.changed(key) | $composer.changed(valueEntry);
            Object value = $composer.rememberedValue();
            if (changed || value == empty) {
                value = new LoudnessModel(this, key, valueEntry, 12);
                $composer.updateRememberedValue(value);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A3XLSYs(it, (Function1) value, $composer);
            $composer.endReusableGroup();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Gives the scope a ComposableRestarter built from $changed, 5, this, key and view, so
            // this call can run again on recomposition.
            scope.updateScope(new ComposableRestarter($changed, 5, this, key, view));
        }
    }
}
