package theme

/**
 * Home of the name theme.ExtendedColors, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) reads from ThemeLocals.LOCAL_EXTENDED_COLORS: the colour of a glow.
 */
class ExtendedColors(@JvmField val shadowColor: Long)
