package app.playlist;

/**
 * Loads artwork bytes for the source and decodes them; a missing source yields null instead of a
 * bitmap.
 */
public final class DecodeBitmapSuspend extends coroutinebase.SuspendBlock implements composefunctions.UnaryCallback {
    public final String $source;

    public DecodeBitmapSuspend(String str, callbacks.Completion completion) {
        super(1, completion);
        this.$source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        callbacks.Completion completion = (callbacks.Completion) obj;
        return new DecodeBitmapSuspend(this.$source, completion).invokeSuspend(apiresult.VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.SuspendState suspendState = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        resulthandler.ResultChecks.throwOnFailure(obj);
        ArtworkLoader artworkLoader = ArtworkLoader.INSTANCE;
        byte[] bArrLoadArtworkBytes = ArtworkLoader.loadArtworkBytes(this.$source);
        if (bArrLoadArtworkBytes == null) {
            return null;
        }
        // 1080 is the size limit passed to the decoder.
        return ArtworkLoader.decodeBitmap(bArrLoadArtworkBytes, 1080);
    }
}
