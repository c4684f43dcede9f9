/*
 * Copies a JSON object of defaults into the app's private settings through one editor. Each
 * value's JSON type picks the put call, and for numbers the two key sets choose float or long,
 * with int for any other key.
 */
package app.music

import android.content.Context
import org.json.JSONObject

/**
 * The first-start defaults (assets/default_settings.json): each key of the object is written into the
 * settings (prefs "jun_prefs") with the type the view model reads it with. Booleans and strings keep
 * their JSON type; numbers are floats, longs or ints by key.
 */
object DefaultSettings {
    private val FLOAT_KEYS = setOf("glass_blur", "bg_blur", "exploration", "lyric_font_size", "corner_base", "font_scale")
    private val LONG_KEYS = setOf("lyric_offset", "fade_ms", "custom_primary", "custom_secondary", "active_playlist_id")

    @JvmStatic
    fun apply(context: Context, settings: JSONObject) {
        val editor = context.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE).edit()
        for (key in settings.keys()) {
            // Values of any other JSON type, such as null, arrays or nested objects, match no
            // branch and are skipped. A key that is already set is overwritten.
            when (val value = settings.get(key)) {
                is Boolean -> editor.putBoolean(key, value)
                is String -> editor.putString(key, value)
                is Number -> when (key) {
                    in FLOAT_KEYS -> editor.putFloat(key, value.toFloat())
                    in LONG_KEYS -> editor.putLong(key, value.toLong())
                    else -> editor.putInt(key, value.toInt())
                }
            }
        }
        // The puts take effect together only here. apply updates memory at once and writes to disk
        // in the background.
        editor.apply()
    }
}
