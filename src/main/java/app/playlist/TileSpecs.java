/*
 * Wraps two UiAction instances as Compose lambdas at class load: tileSpec draws the app logo image
 * (kind 0) and tileSelectedSpec draws the second logo image (kind 1).
 */
package app.playlist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TileSpecs {
    public static final ComposableLambda tileSpec;
    public static final ComposableLambda tileSelectedSpec;

    static {
        tileSpec = ComposableLambdaKt.composableLambdaInstance(1809016535, false, UiAction.ACCOUNT_CARD);
        tileSelectedSpec = ComposableLambdaKt.composableLambdaInstance(-1899429284, false, UiAction.NETEASE_CARD);
    }
}
