/*
 * Hosts the Compose UI and tunes it to the device before showing it. onCreate first sets three
 * ThemeFlags from total RAM and core count, then requests notification permission once onboarding
 * is done. It then switches to edge-to-edge layout and picks the highest-refresh display mode
 * unless dynamicColorEnabled was set. It ends by calling setContent. PlayerViewModel is created
 * lazily through viewModel, and other code reaches it through viewModelOf.
 */
package com.bellazo.musiccloud;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import app.animation.ContentBuilder;
import app.compose.ComposeUpdater.PlaybackProgressTracker;
import androidx.activity.result.contract.ActivityResultContracts;
import app.font.ui.ComposeLocals.ThemeFlags;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import app.player.PlayerViewModel;
import app.sort.SortKeyComparator;
import app.ui.privacy.PrivacyScreens;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import android.os.Build;
import android.os.Bundle;

public final class MainActivity extends ComponentActivity {

    public static final int BASE_FLAG = 0;

    /**
     * ViewModelLazy takes the class, then producers for the ViewModelStore, the factory and the
     * creation extras, here three PlaybackProgressTracker instances bound to this activity. The
     * ViewModel is created on the first getValue and reused after that.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel =
        new androidx.lifecycle.ViewModelLazy(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                PlayerViewModel.class
            ),
            new PlaybackProgressTracker(
                this,
                5
            ),
            new PlaybackProgressTracker(
                this,
                4
            ),
            new PlaybackProgressTracker(
                this,
                6
            )
        );

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. The grant results go to the SortKeyComparator callback.
     */
    public final ActivityResultLauncher<String[]> permissionRequester =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new SortKeyComparator(3)
            );

    /**
     * Static accessor that forces the lazy ViewModel and returns the cached instance on later
     * calls.
     */
    public static final PlayerViewModel viewModelOf(MainActivity activity) {
        return (PlayerViewModel) activity.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean initialDynamicColor = ThemeFlags.dynamicColorEnabled;

        // Classify the device tier from total RAM and CPU core count.
        {
            Object service = getSystemService(android.content.Context.ACTIVITY_SERVICE);
            android.app.ActivityManager manager = service instanceof android.app.ActivityManager
                    ? (android.app.ActivityManager) service
                    : null;

            if (manager != null) {
                android.app.ActivityManager.MemoryInfo memInfo =
                        new android.app.ActivityManager.MemoryInfo();
                manager.getMemoryInfo(memInfo);

                long totalRamMB = memInfo.totalMem / (1024L * 1024L);
                int cores = Runtime.getRuntime().availableProcessors();

                // Example: 4096 MB with 4 cores sets this through the last clause, while 4096 MB
                // with 8 cores leaves it false.
                ThemeFlags.dynamicColorEnabled = manager.isLowRamDevice()
                        || totalRamMB <= 3584L
                        || (cores <= 4 && totalRamMB <= 4096L);

                ThemeFlags.reduceMotionEnabled = !ThemeFlags.dynamicColorEnabled
                        && totalRamMB >= 10240L
                        && cores >= 8;

                // When manager is present, exactly one of the three flags ends up true. For
                // example, 8192 MB with 8 cores sets only highContrastEnabled, and 12288 MB with 8
                // cores sets only reduceMotionEnabled. When manager is null, all three keep their
                // earlier values.
                ThemeFlags.highContrastEnabled = !ThemeFlags.dynamicColorEnabled && !ThemeFlags.reduceMotionEnabled;
            }
        }

        if (PrivacyScreens.isOnboardingDone(this)) {
            java.util.List<String> permissionsToRequest = new java.util.ArrayList<>();

            // Below API 33 the list stays empty, so no request is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsToRequest.add(android.Manifest.permission.POST_NOTIFICATIONS);
            }

            java.util.List<String> missingPermissions = new java.util.ArrayList<>();
            for (String permission : permissionsToRequest) {
                if (checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }

            // Only permissions not yet granted are requested, and launch is skipped when none are
            // missing.
            if (!missingPermissions.isEmpty()) {
                permissionRequester.launch(missingPermissions.toArray(new String[0]));
            }
        }

        // Content draws behind the system bars, so the Compose UI has to apply the insets itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        boolean dynamicColorBeforeDisplay = ThemeFlags.dynamicColorEnabled;
        // Outside the lowest tier, prefer the display mode with the highest refresh rate.
        if (!ThemeFlags.dynamicColorEnabled) {
            android.view.WindowManager wm = getSystemService(android.view.WindowManager.class);
            if (wm != null) {
                android.view.Display display = wm.getDefaultDisplay();
                if (display != null) {
                    android.view.Display.Mode[] modes = display.getSupportedModes();
                    if (modes != null && modes.length > 0) {
                        android.view.Display.Mode bestMode = null;

                        if (modes.length != 0) {
                            bestMode = modes[0];
                            int lastIndex = modes.length - 1;

                            if (lastIndex != 0) {
                                float maxRefresh = bestMode.getRefreshRate();

                                {
                                    // IntRange is inclusive, so indices 1 through lastIndex are
                                    // compared with the best so far. The strict comparison keeps
                                    // the earliest mode when rates tie.
                                    IntIterator iterator =
                                            new IntRange(1, lastIndex).iterator();

                                    while (iterator.hasNext()) {
                                        int index = iterator.nextInt();
                                        android.view.Display.Mode candidate = modes[index];

                                        float candidateRefresh = candidate.getRefreshRate();
                                        if (Float.compare(maxRefresh, candidateRefresh) < 0) {
                                            bestMode = candidate;
                                            maxRefresh = candidateRefresh;
                                        }
                                    }
                                }

                            }
                        }

                        // The 0.5 Hz margin skips near-equal rates. With modes of 60, 90 and 120
                        // Hz on a display running at 60, 120 > 60.5, so mode 120 is requested. If
                        // the display already runs at 120, nothing changes.
                        if (bestMode != null && bestMode.getRefreshRate() > (display.getRefreshRate() + 0.5f)) {
                            android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
                            params.preferredDisplayModeId = bestMode.getModeId();
                            getWindow().setAttributes(params);
                        }
                    }
                }
            }
        }

        // The UI comes from ContentBuilder holding this activity, and the null argument means
        // there is no parent composition.
        androidx.activity.compose.ComponentActivityKt.setContent(
            this,
            null,
            (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(
                -387955430,
                true,
                new ContentBuilder(15, this)
            )
        );

    }

    @Override
    public final void onResume() {
        // Resume adds nothing beyond the framework's own handling.
        super.onResume();

    }

}
