/*
 * Supplies Media3's BitmapLoader with bitmaps decoded from memory or loaded by URI. Byte arrays
 * are decoded on the calling thread in two passes with downsampling. URIs are first looked up in
 * ArtworkLoader's cache by a path key; otherwise they are handed to a UriLoadTask on a single
 * worker thread. Each call returns a SettableFuture, and decodeBitmap reports a failed decode as
 * an exception on that future instead of throwing.
 */
package app.audio2;

import ChangeCheck.Intrinsics;

import app.widget.UrlBuilder;
import androidx.media3.common.util.BitmapLoader;
import app.imaging.NamedThreadFactory;
import app.playlist.ArtworkLoader;
import kotlin.Result.Failure;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import ResultHandler.PrivacyScreens;
import app.work.UriLoadTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Decodes bitmaps from bytes and URIs, downsampling large images. */
public final class ImageLoader implements BitmapLoader {
    public static volatile ImageLoader INSTANCE;
    public static final UrlBuilder CACHE = new UrlBuilder(16);

    public final Context context;
    /**
     * A single thread, so URI loads run one at a time in submission order.
     */
    public final ExecutorService executor;
    /**
     * Target longest side used by the sampling loop, fixed at 768.
     */
    public final int maxDimension;

    public ImageLoader(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        this.maxDimension = 768;
    }

    public final Bitmap decodeSampled(byte[] bytes) {
        Object result;
        try {
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixels are allocated; non-positive
            // dimensions mean nothing is decodable and give null.
            options1.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options1);
            if (options1.outWidth <= 0 || options1.outHeight <= 0) {
                result = null;
            } else {
                // Largest power-of-two sample size that keeps the longer side at or above maxDimension.
                int size = 1;
                // Example: a 4000x3000 image tries 4000/2=2000 and 4000/4=1000, both at least 768,
                // then stops at 4000/8=500, so size is 4 and the decode comes out about 1000x750.
                while (Math.max(options1.outWidth, options1.outHeight) / (size * 2) >= maxDimension) {
                    size *= 2;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = size;
                result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options2);
            }
        } catch (Throwable exception) {
            // Any throwable, including an out-of-memory error during decode, is routed through
            // failureOf; whatever comes back is turned into null below if it is a Failure.
            result = PrivacyScreens.failureOf(exception);
        }
        Object obj = !(result instanceof Failure) ? result : null;
        return (Bitmap) obj;
    }

    @Override
    public final ListenableFuture<Bitmap> decodeBitmap(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "data");
        SettableFuture<Bitmap> task = SettableFuture.create();
        // Decodes synchronously, so the returned future is already complete.
        Bitmap bitmap = decodeSampled(bytes);
        if (bitmap != null) {
            task.set(bitmap);
        } else {
            task.setException(new IllegalStateException("bitmap decode failed"));
        }
        return task;
    }

    @Override
    public final ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        SettableFuture<Bitmap> task = SettableFuture.create();
        String scheme = uri.getScheme();
        String path = null;
        if (scheme != null) {
            // The scheme's hash picks a case and equals confirms it; the match is case-sensitive,
            // so only lowercase file, http and https produce a path.
            switch (scheme.hashCode()) {
                case 3143036: {
                    if (scheme.equals("file")) {
                        path = uri.getPath();
                    }
                    break;
                }
                case 3213448: {
                    if (scheme.equals("http")) {
                        path = uri.toString();
                    }
                    break;
                }
                case 99617003: {
                    if (scheme.equals("https")) {
                        path = uri.toString();
                    }
                    break;
                }
            }
        } else {
            // Scheme-less URIs use their path as the cache key; any other scheme, such as content,
            // leaves path null and skips the cache.
            path = uri.getPath();
        }
        if (path != null) {
            // A cache hit completes the future at once without using the executor.
            Bitmap cached = ArtworkLoader.INSTANCE.getArtwork(path);
            if (cached != null) {
                task.set(cached);
                return task;
            }
        }
        // Misses and URIs without a key go to the worker, which receives the future to complete
        // along with the uri and path.
        executor.execute(new UriLoadTask(this, task, uri, path, 14));
        return task;
    }

    /** Whatever BitmapFactory can decode. */
    @Override
    public final boolean supportsMimeType(String mimeType) {
        return androidx.media3.common.util.Util.isBitmapFactorySupportedMimeType(mimeType);
    }
}
