package app.state;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Keys passed to both methods identify the same saved entry.
 */
public interface StateRegistry {
    /** Removes the state saved for the key. */
    void unregister(Object key);

    /** Provides the saved state registry kept for the key to the content. */
    void rememberSaveable(Object key, Function2 view, Composer composer, int changed);
}
