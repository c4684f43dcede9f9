/*
 * Checks that bitmapLoadCoroutine2, given the path of a freshly written PNG and three Compose
 * states still holding an earlier song's key and bitmap, swaps in a new bitmap and sets both keys
 * to that path. The test writes the file, seeds the states, runs the suspend function to
 * completion, then inspects the states.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The artwork's load for a song (bitmapLoadCoroutine2): shown key, loaded key and the bitmap shown. */
@RunWith(RobolectricTestRunner.class)
public class BitmapLoadCoroutine2Test {
    @Test
    public void aNewSongWithNoCachedThumbnailShowsTheFetchedOne() throws Exception {
        // The cover sits in the application's cache directory so the function gets a real,
        // readable file path.
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "next-song.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A distinct 2x2 bitmap, so assertNotSame proves the shown value was replaced rather than
        // kept.
        Bitmap previous = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        MutableState<Object> shownKey = state("previous-song.png");
        MutableState<Object> loadedKey = state("previous-song.png");
        MutableState<Object> shown = state(previous);

        // runBlocking lets Java call the suspend function by passing the continuation explicitly,
        // and it returns only once the load has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                BitmapLoadCoroutine2Kt.bitmapLoadCoroutine2(cover.getPath(), shownKey, loadedKey, shown, continuation));

        assertNotNull(shown.getValue());
        assertNotSame(previous, shown.getValue());
        assertEquals(cover.getPath(), shownKey.getValue());
        assertEquals(cover.getPath(), loadedKey.getValue());
    }

    /**
     * Structural equality makes each state compare values with equals.
     */
    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
