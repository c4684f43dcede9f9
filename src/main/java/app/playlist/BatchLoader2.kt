package app.playlist

class BatchLoader2(private val pageA: ComposerHolder.AnimatableFloat, private val pageB: ComposerHolder.AnimatableFloat, private val pageC: ComposerHolder.AnimatableFloat, private val pageD: ComposerHolder.AnimatableFloat, private val pageE: ComposerHolder.AnimatableFloat, private val scope: ScopeData.CoroutineScope) {
    suspend fun load(session: PointerInput.Session) {
        val jobHolder = ChangeCheck.JobHolder()
        // One job holder is shared by the animator for every event awaited in this session.
        val flingAnimator = FlingAnimator(jobHolder, pageA, pageB, pageC, pageD, pageE, scope)
        // Suspends while the session delivers events, handing each to the same animator.
        SizeModifiers.Composables.awaitEach(session, flingAnimator)
    }
}
