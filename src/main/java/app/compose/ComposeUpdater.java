/*
 * Supplies the three producers a ViewModelLazy needs from one ComponentActivity, through a single
 * Lambda class whose variant picks the result. Each invoke reads the activity again at call time,
 * so the store, factory and extras are taken when first asked for, not when the lambda is built.
 */
package app.compose;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home of the name app.compose.ComposeUpdater, which the decompiled code puts in front of small own
 * lambda classes. Only the nested classes that a caller needs stand here.
 */
public interface ComposeUpdater {

    /**
     * The three producers that {@code viewModels()} (inlined into MainActivity) hands to its
     * ViewModelLazy: variant 5 gives the activity's ViewModelStore, 4 its default ViewModel factory,
     * and 6 its default creation extras.
     */
    final class PlaybackProgressTracker extends Lambda implements Function0 {
        public final ComponentActivity activity;
        public final int variant;

        public PlaybackProgressTracker(ComponentActivity activity, int variant) {
            super(0);
            this.activity = activity;
            this.variant = variant;
        }

        @Override
        public Object invoke() {
            // Any variant other than 4 or 5 falls through to the creation extras, so 6 and every
            // unknown value give the same result.
            switch (variant) {
                case 4:
                    return activity.getDefaultViewModelProviderFactory();
                case 5:
                    return activity.getViewModelStore();
                default:
                    return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
