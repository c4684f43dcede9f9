/*
 * Handles Android configuration changes by asking the view model to recompute dark mode, and
 * ignores low-memory callbacks.
 */
package app.player;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ComponentCallbacks {
    public final PlayerViewModel viewModel;

    public ConfigChangeListener(PlayerViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // A null newConfig fails here, before the view model is touched.
        ChangeCheck.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        viewModel.updateDarkMode();
    }

    @Override
    public final void onLowMemory() {
    }
}
