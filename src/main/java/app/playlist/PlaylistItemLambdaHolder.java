package app.playlist;

import buttonicons.ComposableLambda;

public abstract class PlaylistItemLambdaHolder {
    /**
     * Wraps the body for index 0, the 16-unit spacer; the number is the lambda's group key and
     * must stay unique and stable.
     */
    public static final ComposableLambda lambda0 = new ComposableLambda(591963361, PlaylistComposables.lambda0, false);
}
