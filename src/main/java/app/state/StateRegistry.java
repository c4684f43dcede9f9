package app.state;

import androidx.compose.runtime.Composer;

/**
 * Keys passed to both methods identify the same saved entry.
 */
public interface StateRegistry {
    /** Removes the state saved for the key. */
    void unregister(Object key);

    /** Provides the saved state registry kept for the key to the content. */
    void rememberSaveable(Object key, A_xYUUnTW1n.A2A3_2 view, Composer composer, int changed);
}
