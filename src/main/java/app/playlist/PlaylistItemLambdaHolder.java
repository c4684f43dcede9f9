/*
 * Builds, once when the class loads, a shared untracked composable lambda with key 591963361 that
 * wraps a new ListEndSpacer.
 */
package app.playlist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import report.ListEndSpacer;

public abstract class PlaylistItemLambdaHolder {
    public static final ComposableLambda lambda0 = ComposableLambdaKt.composableLambdaInstance(591963361, false, new ListEndSpacer());
}
