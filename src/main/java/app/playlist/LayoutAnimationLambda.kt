/*
 * Hands every parameter except the session to a new SnapAnimator, then runs that animator inside
 * the given Session through runInSession.
 */
package app.playlist

import androidx.compose.runtime.MutableState

internal suspend fun LayoutAnimationLambda(
    `$this$batchAnimate`: Session,
    startW: Float,
    endW: Float,
    startH: Float,
    c: Function1<*, *>,
    action: () -> Unit,
    animW: AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2,
    animH: MutableState<*>,
    animOff: AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2,
    playlist: List<*>,
    startOff: Float,
    currentIdx: Int,
    termW: AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2
) {
    // Arguments keep their declaration order, so SnapAnimator's constructor must list them the
    // same way.
    val check = SnapAnimator(startW, endW, startH, c, action, animW, animH, animOff, playlist, startOff, currentIdx, termW)
    runInSession(`$this$batchAnimate`, check)
}
