/*
 * Loads one image for ImageLoader and reports the result through a SettableFuture. run takes the
 * source from path when path is present and from uri otherwise. It turns the bytes into a bitmap
 * with loader.decodeSampled, and it always completes the future with either the bitmap or the
 * error.
 */
package app.work;

import android.graphics.Bitmap;
import android.net.Uri;

import app.audio2.ImageLoader;
import app.music.MusicApi;
import app.playlist.ArtworkLoader;

import com.google.common.util.concurrent.SettableFuture;

import java.io.InputStream;

/**
 * Kind 14: ImageLoader's cache miss, run on its worker thread. Reads the image bytes (http(s) address,
 * a local audio file's embedded artwork or the file itself, or a content uri), decodes them downsampled
 * and completes the future with the bitmap or the failure.
 */
public final class UriLoadTask implements Runnable {
    public final ImageLoader loader;
    public final SettableFuture<Bitmap> future;
    public final Uri uri;
    public final String path;
    public final int kind;

    public UriLoadTask(ImageLoader loader, SettableFuture<Bitmap> future, Uri uri, String path, int kind) {
        this.loader = loader;
        this.future = future;
        this.uri = uri;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            byte[] bytes;
            if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
                bytes = MusicApi.INSTANCE.downloadBytes(path, null);
            } else if (path != null) {
                // Embedded artwork is tried first. The file itself is read only when there is
                // none, and a missing file throws into the catch below.
                bytes = ArtworkLoader.INSTANCE.loadArtworkBytes(path);
                if (bytes == null) bytes = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
            } else {
                // uri is read only when path is null. A null stream leaves bytes null, which ends
                // as a failure below.
                try (InputStream in = loader.context.getContentResolver().openInputStream(uri)) {
                    bytes = in != null ? in.readAllBytes() : null;
                }
            }
            Bitmap bitmap = bytes != null ? loader.decodeSampled(bytes) : null;
            if (bitmap != null) {
                future.set(bitmap);
            } else {
                future.setException(new IllegalStateException("no image at " + uri));
            }
        } catch (Throwable t) {
            // Catching Throwable means every error, including one from decoding, completes the
            // future, so nothing that waits on it hangs.
            future.setException(t);
        }
    }
}
