/*
 * A one-argument function object that reads fade and scale settings from an enter spec and an exit
 * spec, with the constructor int choosing what to compute. Variants 0 and 2 map a transition
 * segment to the fade or scale animation spec. They use the enter settings for PreEnter to Visible
 * and the exit settings for Visible to PostExit. They fall back to MotionPresets.defaultSpec when
 * a setting or its spec is null, or for any other segment. Variants 1 and 3 map an EnterExitState
 * to an alpha or scale value: the enter value for PreEnter, the exit value for PostExit, and 1 for
 * Visible or when no setting exists.
 */
package app.animation;

import app.compose.internal.TransitionSegment;

public final class TransitionSpecSelector extends ChangeCheck.ArityLambda implements ComposeFunctions.Function1 {
    // Selects which lambda body runs.
    public final int variant;
    /**
     * Holds the enter settings, read for PreEnter and for the PreEnter to Visible segment.
     */
    public final EnterSpec spec;
    /**
     * Holds the ExitSpec passed as exit, read for PostExit and for the Visible to PostExit
     * segment.
     */
    public final ExitSpec enterSpec;

    public TransitionSpecSelector(EnterSpec enter, ExitSpec exit, int i) {
        super(1);
        this.variant = i;
        this.spec = enter;
        this.enterSpec = exit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    TransitionSegment initialAlpha = (TransitionSegment) obj;
                    app.compose.internal.ClickAction animationSpec;
                    // Only the entering segment uses the enter fade. A segment such as Visible to
                    // Visible falls through to the default spec.
                    if (initialAlpha.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
                        FetchSongsContinuation secondsJson = this.spec.transitionData.fade;
                        if (secondsJson != null) {
                            animationSpec = secondsJson.animationSpec;
                            // A fade setting with no animation spec also falls back to the
                            // default.
                            if (animationSpec != null) {
                                return animationSpec;
                            }
                        }
                        animationSpec = MotionPresets.defaultSpec;
                    } else if (initialAlpha.isTransition(EnterExitState.Visible, EnterExitState.PostExit)) {
                        FetchSongsContinuation secondsJson = this.enterSpec.transitionData.fade;
                        if (secondsJson != null) {
                            animationSpec = secondsJson.animationSpec;
                            if (animationSpec != null) {
                                return animationSpec;
                            }
                        }
                        animationSpec = MotionPresets.defaultSpec;
                    } else {
                        animationSpec = MotionPresets.defaultSpec;
                    }
                    return animationSpec;
                }
            case 1:
                {
                    // Ordinal 0 is PreEnter, 1 is Visible and 2 is PostExit. Visible keeps the
                    // starting value of 1.
                    int ordinal = ((EnterExitState) obj).ordinal();
                    float f2 = 1.0f;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal outside 0 to 2 throws. With three constants this
                                // branch is never reached.
                                throw new errors.InvalidOrdinalException(0);
                            }
                            FetchSongsContinuation secondsJson3 = this.enterSpec.transitionData.fade;
                            if (secondsJson3 != null) {
                                // PostExit takes the exit fade's alpha, so an exit alpha of 0
                                // gives 0. With no exit fade the result stays 1.
                                f2 = secondsJson3.alpha;
                            }
                        }
                    } else {
                        FetchSongsContinuation secondsJson2 = this.spec.transitionData.fade;
                        if (secondsJson2 != null) {
                            f2 = secondsJson2.alpha;
                        }
                    }
                    return f2;
                }
            case 2:
                {
                    TransitionSegment initialAlpha2 = (TransitionSegment) obj;
                    app.compose.internal.ClickAction animationSpec;
                    if (initialAlpha2.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
                        // Scale settings use the same enter/exit split as fade does in variant 0.
                        Easing easing = this.spec.transitionData.scale;
                        if (easing != null) {
                            animationSpec = easing.animationSpec;
                            if (animationSpec != null) {
                                return animationSpec;
                            }
                        }
                        animationSpec = MotionPresets.defaultSpec;
                    } else if (initialAlpha2.isTransition(EnterExitState.Visible, EnterExitState.PostExit)) {
                        Easing easing = this.enterSpec.transitionData.scale;
                        if (easing != null) {
                            animationSpec = easing.animationSpec;
                            if (animationSpec != null) {
                                return animationSpec;
                            }
                        }
                        animationSpec = MotionPresets.defaultSpec;
                    } else {
                        animationSpec = MotionPresets.defaultSpec;
                    }
                    return animationSpec;
                }
            default:
                {
                    int ordinal2 = ((EnterExitState) obj).ordinal();
                    float f2 = 1.0f;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                throw new errors.InvalidOrdinalException(0);
                            }
                            Easing easing3 = this.enterSpec.transitionData.scale;
                            if (easing3 != null) {
                                // PostExit takes the exit scale's initialScale, so 0.8 gives 0.8
                                // instead of 1. A missing setting keeps 1.
                                f2 = easing3.initialScale;
                            }
                        }
                    } else {
                        Easing easing2 = this.spec.transitionData.scale;
                        if (easing2 != null) {
                            // PreEnter takes the enter scale's initialScale when that setting
                            // exists.
                            f2 = easing2.initialScale;
                        }
                    }
                    return f2;
                }
        }
    }
}
