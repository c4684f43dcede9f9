package app.playlist

/** Runs a refresh callback ([app.common.Refreshable]); the bodies call it as refresh(). */
fun (() -> Unit).refresh() = invoke()
