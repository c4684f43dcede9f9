/*
 * One-shot suspend block that loads artwork bytes for a source string and decodes them into a
 * bitmap.
 */
package app.playlist;

import app.ui.privacy.PrivacyScreens;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DecodeBitmapSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final String $source;

    public DecodeBitmapSuspend(String str, Continuation completion) {
        super(1, completion);
        this.$source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        // Each invoke builds a fresh instance bound to the supplied continuation and runs it at
        // once with Unit, so the receiver itself is never resumed.
        return new DecodeBitmapSuspend(this.$source, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(obj);
        ArtworkLoader artworkLoader = ArtworkLoader.INSTANCE;
        byte[] bArrLoadArtworkBytes = artworkLoader.loadArtworkBytes(this.$source);
        // When no bytes come back, null is returned without decoding; otherwise the bytes go to
        // decodeBitmap with the fixed second argument 1080.
        if (bArrLoadArtworkBytes == null) {
            return null;
        }
        return artworkLoader.decodeBitmap(bArrLoadArtworkBytes, 1080);
    }
}
