/*
 * Lets Java code call the app.prefs putBoolean extension on SharedPreferences as a static method.
 */
package app.util

import android.content.SharedPreferences
import app.prefs.putBoolean

/** Preference writes as the settings code calls them. */
object PrefsHelper {
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) = prefs.putBoolean(key, value)
}
