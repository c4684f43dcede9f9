/*
 * Saves one boolean preference in its own edit, which apply() writes to disk in the background.
 */
package app.prefs

import android.content.SharedPreferences

/** Writes one boolean and applies it. */
fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
