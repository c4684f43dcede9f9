/*
 * Without a drag, it zeroes the ElasticPhysics drag fields and its three animations, then returns;
 * during a drag, it steps ElasticFrameStep on every frame with the offset and rotation arrays, and
 * stops only when the coroutine is cancelled.
 */
package app.playlist

import androidx.compose.runtime.withFrameNanos

internal suspend fun ResetAnimatorLambda(
    `$isDragging`: Boolean,
    `$animService`: ElasticPhysics,
    `$animOffX`: FloatArray,
    `$animOffY`: FloatArray,
    `$animRotX`: FloatArray,
    `$animRotY`: FloatArray
) {
    // Each of the six scalar fields and each of the three animations is set to zero, so the next
    // drag starts from rest.
    if (!`$isDragging`) {
        `$animService`.lastX = 0f
        `$animService`.lastY = 0f
        `$animService`.velocity = 0f
        `$animService`.totalDrag = 0f
        `$animService`.dragScale = 0f
        `$animService`.dragOffset = 0f
        `$animService`.animX.update(0f)
        `$animService`.animY.update(0f)
        `$animService`.animZ.update(0f)
        return
    }
    // frameRef is made once and passed to every frame step.
    val frameRef = D5tFK4XEQ9fzZSfi.AIdY2vfEuPg_2()
    // Steps the elastic animation once per frame until cancelled.
    while (true) {
        withFrameNanos(ElasticFrameStep(frameRef, `$animOffX`, `$animOffY`, `$animRotX`, `$animRotY`, `$animService`, 1))
    }
}
