/*
 * An immutable holder for six transition settings: three RemoteSong values, a ClickLambda visible
 * state, an EnterSpec and an ExitSpec. The constructor sets each one once as a final field.
 */
package app.animation;

import app.compose.internal.ClickLambda;
import app.compose.internal.RemoteSong;

public final class TransitionSpecs {

    public final RemoteSong enterSpec;

    public final RemoteSong exitSpec;

    public final ClickLambda visibleState;

    public final EnterSpec slideSpec;

    public final ExitSpec fadeSpec;

    public final RemoteSong scaleSpec;

    public TransitionSpecs(RemoteSong enterSpec, RemoteSong exitSpec, ClickLambda visibleState, EnterSpec slideSpec, ExitSpec fadeSpec, RemoteSong scaleSpec) {
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.visibleState = visibleState;
        this.slideSpec = slideSpec;
        this.fadeSpec = fadeSpec;
        this.scaleSpec = scaleSpec;
    }
}
