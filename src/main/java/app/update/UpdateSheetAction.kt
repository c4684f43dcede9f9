package app.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.music.UpdateInfo
import app.playlist.UpdatePhase
import java.io.File

/**
 * The update sheet's buttons (MainSheetContent). Kind 8, the main button, by the phase: nothing while
 * downloading; a downloaded package (Ready, or Failed while the install permission is missing) goes to
 * the installer (first); else (first time, Retry) the download starts (second). Kind 9 opens the
 * package's address in the browser and, unless the update is forced, closes the sheet.
 */
class UpdateSheetAction private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: () -> Unit,
    private val third: Any,
) : () -> Unit {
    constructor(onInstall: Function<*>, onDownload: () -> Unit, phase: MutableState<UpdatePhase>, kind: Int) :
        this(kind, onInstall, onDownload, phase)

    constructor(info: UpdateInfo, onLater: () -> Unit, context: Context, kind: Int) : this(kind, info, onLater, context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 9) {
            val info = first as UpdateInfo
            try {
                (third as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.apkUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Throwable) {
                // No browser: the sheet stays as it is.
            }
            // A forced update never closes the sheet.
            if (!info.force) second()
            return
        }
        when (val phase = (third as MutableState<UpdatePhase>).value) {
            is UpdatePhase.Downloading -> Unit
            is UpdatePhase.Ready -> (first as (File) -> Unit)(phase.file)
            is UpdatePhase.Failed -> (first as (File) -> Unit)(phase.file)
            else -> second()
        }
    }
}
