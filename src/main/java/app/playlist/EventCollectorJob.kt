/*
 * Forwards events that collectEvents gathers for the given session to a SelectionCollector built
 * from the callback and 2.
 */
package app.playlist

import app.events.collectEvents
import app.input.Session
import app.selection.handle.SelectionCollector

private suspend fun eventCollectorJob(
    authContext: Session,
    selectionCollector: () -> Unit,
) {
    collectEvents(
        authContext,
        SelectionCollector(selectionCollector, 2),
    )
}
