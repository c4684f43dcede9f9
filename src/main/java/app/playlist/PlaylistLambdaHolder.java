/*
 * Wraps PlaylistComposables instances 1 to 5, the icon tile bodies, in
 * buttonicons.ComposableLambda objects created once at class load. Each has its own fixed integer
 * key and false as its third argument.
 */
package app.playlist;

import buttonicons.ComposableLambda;

public abstract class PlaylistLambdaHolder {
    public static final ComposableLambda lambda1 = new ComposableLambda(-1688140442, PlaylistComposables.lambda1, false);
    public static final ComposableLambda lambda2 = new ComposableLambda(958386315, PlaylistComposables.lambda2, false);
    public static final ComposableLambda lambda3 = new ComposableLambda(2036653405, PlaylistComposables.lambda3, false);
    public static final ComposableLambda lambda4 = new ComposableLambda(31162526, PlaylistComposables.lambda4, false);
    public static final ComposableLambda lambda5 = new ComposableLambda(-1566739646, PlaylistComposables.lambda5, false);
}
