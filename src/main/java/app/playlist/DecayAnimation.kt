package app.playlist

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.exp

/**
 * Frame-driven translation inertia seeded with a release velocity in px/sec.
 * Each frame the offsets move by velocity * dt / scale and the velocity decays
 * exponentially until both components fall below a small threshold.
 * The scale is only read.
 */
internal suspend fun AnimationHolder(
    vx0: Float,
    vy0: Float,
    shownScale: MutableFloatState,
    shownOffsetX: MutableFloatState,
    shownOffsetY: MutableFloatState,
) {
    var velX = vx0
    var velY = vy0
    val decay = 4.2           // higher = stops sooner
    val stopPx = 12f          // below this velocity in px/sec, stop
    var lastTs = 0L
    while (true) {
        // The first frame only records its timestamp, so no step is taken without a measured
        // interval.
        val ts = withFrameNanos { it }
        if (lastTs != 0L) {
            // Intervals are capped at 50 ms so a long stall does not cause a large jump.
            val dt = ((ts - lastTs) / 1_000_000_000f).coerceIn(0f, 0.05f)
            val currentScale = shownScale.floatValue
            shownOffsetX.floatValue = velX * dt / currentScale + shownOffsetX.floatValue
            shownOffsetY.floatValue = velY * dt / currentScale + shownOffsetY.floatValue
            // For example at 16 ms the factor is about 0.935; from 9000 px/sec it takes roughly
            // 1.6 s to fall below 12.
            val factor = exp(-dt * decay).toFloat()
            velX *= factor
            velY *= factor
            if (abs(velX) < stopPx && abs(velY) < stopPx) break
        }
        lastTs = ts
    }
}
