package app.playlist

import kotlin.math.log10

// The EQ chart's scales (ChartRenderer): where a level and a frequency sit across its height and width.

/** A level (mB) between minLevel (the bottom, 1) and maxLevel (the top, 0). */
fun levelToPosition(minLevel: Int, maxLevel: Int, level: Int): Float =
    ((maxLevel - level).toFloat() / (maxLevel - minLevel).coerceAtLeast(1)).coerceIn(0f, 1f)

/**
 * A frequency (Hz) on the chart's log10 scale, which starts at [start] and spans [span]: the chart
 * samples its curve at start + t * span across the width.
 */
fun frequencyToPosition(start: Float, span: Float, freqHz: Int): Float =
    ((log10(freqHz.coerceAtLeast(1).toFloat()) - start) / span).coerceIn(0f, 1f)
