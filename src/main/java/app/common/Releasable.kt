/*
 * A single-method interface, so a Kotlin lambda can serve as a Releasable.
 */
package app.common

/** Something the view model holds until it is cleared, then releases. */
fun interface Releasable {
    fun release()
}
