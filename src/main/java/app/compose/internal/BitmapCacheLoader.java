/*
 * Loads artwork for a url and returns a bitmap, or null when nothing could be loaded or decoded.
 * It first looks for a disk file named from a SHA-1 hash of the url; for local files the hash also
 * covers size and modification time. Failing that, it loads raw bytes, decodes them and fills both
 * the in-memory cache and the disk file. invoke builds a fresh instance and runs the body at once,
 * and nothing in it suspends. Memory-cache writes share the loader's artwork lock.
 */
package app.compose.internal;

import app.playlist.ArtworkLoader;
import app.playlist.EqualizerAction;
import app.ui.privacy.PrivacyScreens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.security.MessageDigest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * context holds the url or path to load, and junction holds the key used in the memory cache.
 */
public final class BitmapCacheLoader extends SuspendLambda implements Function1<Object, Object> {
    public final int opId;
    public final Object context;
    public final Object junction;

    /**
     * super(1, continuation) declares a one-argument suspend body tied to the given continuation.
     */
    public BitmapCacheLoader(Object obj, Object obj2, Continuation continuation, int i) {
        super(1, continuation);
        this.opId = i;
        this.context = obj;
        this.junction = obj2;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit. Case 1 returns the bitmap or null; case 0 (a frame of an animation
        // state that no file holds) is removed.
        int op = this.opId;
        // arg must be a Continuation or the cast throws.
        Continuation continuation = (Continuation) arg;
        switch (op) {
            default:
                return new BitmapCacheLoader((String) this.context, (String) this.junction, continuation, 1)
                        .invokeSuspend(ApiResult.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            switch (this.opId) {
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        PrivacyScreens.throwOnFailure($result);
                        ArtworkLoader loader = ArtworkLoader.INSTANCE;
                        String url = (String) this.context;
                        String key = (String) this.junction;
                        // With no cache directory the disk cache is skipped entirely and the
                        // artwork is always loaded fresh.
                        File dir = loader.getCacheDir();
                        Bitmap bitmap = null;
                        File file;
                        if (dir != null) {
                            File source;
                            String cacheBase;
                            // Local files also key on size and modification time so changed files miss the cache.
                            if (!StringCheck.StringUtils.startsWith(url, "http") && (source = new File(url)).exists()) {
                                cacheBase = url + "|" + source.length() + "|" + source.lastModified();
                            } else {
                                cacheBase = url;
                            }
                            MessageDigest digest = MessageDigest.getInstance("SHA-1");
                            byte[] bytes = cacheBase.getBytes(StringCheck.Charsets.UTF_8);
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            byte[] hash = digest.digest(bytes);
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                            String keyHash = ApiUtils.BaseEncoder.encode(hash, EqualizerAction.hexByteFormatterCopy)
                                    .concat(".webp");
                            file = new File(dir, keyHash);
                        } else {
                            file = null;
                        }
                        if (file != null && file.exists()) {
                            Object decoded;
                            try {
                                // A decode exception becomes a failure value and is mapped to
                                // null, so an unreadable file falls through to a fresh load, just
                                // as a null decode does.
                                decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                            } catch (Throwable e) {
                                decoded = PrivacyScreens.failureOf(e);
                            }
                            Bitmap cached = (Bitmap) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                            if (cached != null) {
                                synchronized (loader.getArtworkLock()) {
                                    // A disk hit is also copied into the memory cache under the
                                    // key, not the url.
                                    loader.getArtworkCache().put(key, cached);
                                    return cached;
                                }
                            }
                        }
                        byte[] raw = loader.loadArtworkBytes(url);
                        if (raw == null) {
                            // A failed local load is recorded in the data cache under the url,
                            // while failed http loads leave no entry.
                            if (!StringCheck.StringUtils.startsWith(url, "http")) {
                                synchronized (loader.getArtworkLock()) {
                                    loader.getDataCache().put(url, ApiResult.Unit.INSTANCE);
                                }
                            }
                        } else {
                            bitmap = loader.decodeBitmap(raw, 256);
                            if (bitmap != null) {
                                synchronized (loader.getArtworkLock()) {
                                    loader.getArtworkCache().put(key, bitmap);
                                }
                                if (file != null) {
                                    // The disk write runs outside the lock and only when a cache
                                    // directory exists.
                                    loader.writeToDisk(file, bitmap);
                                }
                            }
                        }
                        return bitmap;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, propagates unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
