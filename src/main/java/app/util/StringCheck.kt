package app.util

/** Checks on song ids. */
object StringCheck {
    /** True when [songId] is no NetEase song id (blank or not a number), so NetEase lookups cannot use it. */
    @JvmStatic
    fun isUnsupported(songId: String?): Boolean = songId.isNullOrBlank() || songId.toLongOrNull() == null
}
