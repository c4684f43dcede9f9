/*
 * Builds the activity's root Compose content. It reads the view model's state flow as Compose
 * state and wraps the themed main screen in a remembered composable lambda. It then passes that
 * lambda and the current PlayerUiState to OnboardingGate. activity is captured to reach the view
 * model and is handed on to the screen and the gate.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.diagnostics.PlayerControlsLambda;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.playlist.OnboardingPanelKt;

import com.bellazo.musiccloud.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content lambda of the activity, chosen by variant. MainActivity.onCreate hands variant
 * 15 to setContent: it is the root of the UI. It collects the view model's state and shows the
 * themed main screen (PlayerControlsLambda variant 1) from it, behind the first start's gate
 * (OnboardingGate).
 */
public final class ContentBuilder extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    // 15: the activity's root content
    public final int variant;
    public final MainActivity activity;

    public ContentBuilder(int variant, MainActivity activity) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits equal to 2 mean nothing changed, so the group is skipped when the composer
        // allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Skipping must go through skipToGroupEnd so the composer moves past this group's
            // stored slots; a plain return would leave it out of step.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlayerViewModel viewModel = MainActivity.viewModelOf(activity);
        // The view model's state as a Compose state: every new PlayerUiState recomposes the screen.
        State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 8, 1);
        // The lambda is remembered under its key, so recompositions reuse one instance. That
        // instance receives the State object itself, not a copy of its current value.
        Function2 themedScreen = (Function2) ComposableLambdaKt.rememberComposableLambda(-1406113545, true,
                new PlayerControlsLambda(uiState, activity), composer, 54);
        // The first start's stages (privacy consent, welcome, notification, tour) come first.
        OnboardingPanelKt.OnboardingGate(activity, (PlayerUiState) uiState.getValue(), themedScreen, composer, 0);
        // Reading uiState's value above makes this group recompose whenever a new PlayerUiState
        // arrives.
        return Unit.INSTANCE;
    }
}
