package app.net.stream;

public interface FlingAction {
    /**
     * Runs with the given float against the repository and may suspend through the continuation.
     */
    Object invoke(CloudAccountRepository cloudAccountRepository, float f, CoroutineApi.Continuation continuation);
}
