package ranges

/**
 * Home of the name ranges.ClosedFloatRange, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) hands to its slider: start..end.
 */
class ClosedFloatRange(start: Float, end: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(end)
