/*
 * A no-argument action whose branch is picked by the integer given at construction: it empties the
 * playlists and stores the result, marks notification permission as asked, dismisses startup
 * login, withdraws privacy agreement, or deletes the crash log, and each branch then updates the
 * shared state.
 */
package app.playlist

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * The field named for notification permission is the branch selector; any value other than 0 to 3
 * runs the crash-log branch.
 */
internal class StartupStateResetAction(
    val `$context`: Context,
    val `$forceActivatedState`: MutableState<Any?>,
    val `$onShowNotifPermChange`: Int
) : () -> Unit {
    override fun invoke() {
        // The id selects which of the reset actions this instance performs.
        when (`$onShowNotifPermChange`) {
            0 -> {
                `$forceActivatedState`.value = emptyList<Any?>()
                // Reads back the value just set, so AntiFRpGw receives the empty list.
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AntiFRpGw(`$context`, `$forceActivatedState`.value as List<*>)
            }
            1 -> {
                // Mode 0 keeps the preferences private to the app; apply writes them in the
                // background.
                `$context`.getSharedPreferences("jun_guide", 0)
                    .edit()
                    .putBoolean("notif_perm_asked_v1", true)
                    .apply()
                // Once the flag is saved, the guide moves to its spotlight step.
                `$forceActivatedState`.value = GuideStep.SPOTLIGHT
            }
            2 -> {
                `$context`.getSharedPreferences("jun_startup_login", 0)
                    .edit()
                    .putBoolean("dismissed", true)
                    .apply()
                `$forceActivatedState`.value = false
            }
            3 -> {
                // agreed is stored as false, which withdraws the agreement.
                `$context`.getSharedPreferences("jun_privacy", 0)
                    .edit()
                    .putBoolean("agreed", false)
                    .apply()
                `$forceActivatedState`.value = false
            }
            else -> {
                // The cast throws if applicationContext is not an Application.
                val applicationContext = `$context`.applicationContext as Application
                // Removes the stored crash log.
                runCatching {
                    val file = File(applicationContext.getExternalFilesDir(null), "crash/crash.log")
                    if (file.exists()) {
                        file.delete()
                    }
                }
                `$forceActivatedState`.value = false
            }
        }
    }
}
