/*
 * The three phases of an enter/exit animation. TransitionSpecSelector depends on their ordinals 0,
 * 1 and 2.
 */
package app.animation;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
