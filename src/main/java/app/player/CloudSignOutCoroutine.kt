/*
 * A suspending wrapper that signs the view model out of the cloud.
 */
package app.player

suspend fun PlayerViewModel.signOutCloud() {
    signOut()
}
