/*
 * When invoked, puts the removed entry back at the head of the view model's list, then saves the
 * whole new list.
 */
package undo

import app.music.ApiClient2
import app.music.ListenTodo
import app.player.PlayerViewModel
import app.player.copy

/**
 * The undo of a deleted listen-later entry, which PlayerCommand's delete keeps as the view model's
 * pendingUndo: the entry goes back at the head of the list, and the list is saved again. ([kind] is
 * the case number that the decompiled callers pass.)
 */
class UndoAction(
    private val removed: ListenTodo,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: PlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.stateFlow
        // Any entry with the same id is dropped first, so a second invoke leaves one copy. For
        // example, removing a from [a, b, c] and then undoing gives [a, b, c].
        val todos = listOf(removed) + state.value.todos.filter { (it as ListenTodo).id != removed.id }
        state.value = state.value.copy(todos = todos)
        ApiClient2.saveTodoList(viewModel.getContext(), todos)
    }
}
