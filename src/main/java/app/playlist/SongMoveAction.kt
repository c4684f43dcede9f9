package app.playlist

import androidx.compose.foundation.MutatePriority
import app.ui.text.Header
import app.ui.text.PageSession

// Moves the song while holding the scope's mutator lock at default priority.
internal suspend fun songMoveAction(header: Header, base: Int, delta: Int) {
    // The target index is the base plus the signed delta; base 4 with delta -1 moves to index 3.
    val target = base + delta
    val color = (header.sessionState.value as PageSession).densityScope
    val delegate = header.scope
    // Running inside mutate cancels any lower-priority mutation holding the lock.
    delegate.mutex.mutate(MutatePriority.Default) {
        delegate.moveSongAt(target, color)
    }
}
