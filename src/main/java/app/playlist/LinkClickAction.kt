package app.playlist

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A link's click (kind 0): opens it in the browser; no app to open it leaves things as they are. */
class LinkClickAction(private val context: Context, private val link: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Throwable) {
            // No browser.
        }
    }
}

/** A button's click (kind 10): runs the callback. */
class CallbackAction(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
