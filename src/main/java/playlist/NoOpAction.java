package playlist;

import ComposerHolder.VoidCallback;

/**
 * A callback that does nothing, for hooks that need no action.
 */
public final class NoOpAction implements VoidCallback {
    @Override
    public final void run() {
        
    }
}
