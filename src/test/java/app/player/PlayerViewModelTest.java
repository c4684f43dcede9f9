/*
 * Checks that PlayerViewModel carries state across a restart. Each test builds a view model
 * through ViewModelHarness, changes something and clears its ViewModelStore. It then builds a
 * second view model in a new store, which can only see the change through what the first one
 * persisted. One test covers the settings in "jun_prefs"; the other covers the saved queue,
 * rebuilt from the cached library.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.music.ApiClient2;
import app.music.DailyTallyStore;
import app.music.MusicRepository;
import app.music.Song2;
import app.music.SongStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubs.StubNetwork;

/** The view model as MainActivity gets it: from a ViewModelProvider with the application's factory. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewModelTest {

    /**
     * The stores the view model fills only while they are unset (SongStore.prefs, the tally file, the
     * playlist prefs, the song cache file) keep the previous test's application otherwise.
     */
    @Before
    public void freshStores() {
        SongStore.prefs = null;
        SongStore.playCounts = null;
        SongStore.lastPlayed = null;
        DailyTallyStore.cacheFile = null;
        ApiClient2.playlistPrefs = null;
        ApiClient2.cachedNames = null;
        MusicRepository.cacheDir = null;
        MusicRepository.cachedSongs = Collections.emptyList();
        // The library fetch reads the charts; the stand-in answers them.
        StubNetwork.install();
    }



    /**
     * Destroys the harness's service, so the next test's create builds a new one instead of
     * reusing a service tied to this test's application.
     */
    @After
    public void endService() {
        ViewModelHarness.release();
    }

    @Test
    public void changedSettingsSurviveANewViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        ViewModelStore first = new ViewModelStore();
        PlayerViewModel vm = ViewModelHarness.create(app, first);
        // First start: the defaults of assets/default_settings.json are in the settings.
        SharedPreferences prefs = app.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE);
        // The seeded flag and a lyric_align of 1 show the defaults were written when the first
        // view model was created, before any setter ran.
        assertTrue(prefs.getBoolean("defaults_seeded_v1", false));
        assertEquals(1, prefs.getInt("lyric_align", -1));

        vm.setLyricAlign(2);
        vm.setRowSize(7);
        vm.setCustomColors(0xFF112233L, 0xFF445566L);
        // Clearing the store ends this view model, so the next one cannot reuse its in-memory
        // state and has to read the values back from the preferences.
        first.clear();

        PlayerViewModel again = ViewModelHarness.create(app, new ViewModelStore());
        PlayerUiState state = again.stateFlow.getValue();
        assertEquals(2, state.lyricAlign);
        assertEquals(2, state.rowSize);
        assertEquals(0xFF112233L, state.customPrimaryArgb);
        assertEquals(0xFF445566L, state.customSecondaryArgb);
    }

    @Test
    public void savedQueueIsRestoredWhenTheLibraryLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // First start: no song cache yet, so the library comes from the charts (and is cached).
        ViewModelStore store = new ViewModelStore();
        PlayerViewModel vm = ViewModelHarness.create(app, store);
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().allSongs.isEmpty() && !vm.stateFlow.getValue().loading);
        List<Song2> library = vm.stateFlow.getValue().homeSongs;
        assertTrue(library.size() >= 4);
        // Queues library songs 1 to 3 with index 2, so the saved queue is [library[1], library[2],
        // library[3]] and the current song is library[3]; the asserts below check both ends and
        // that index.
        vm.replaceQueue(new ArrayList<>(library.subList(1, 4)), 2, "test", false);
        store.clear();

        // Next start: the cached library is shown and the saved queue rebuilt from it; the new fetch
        // (same songs) leaves it as it is.
        MusicRepository.cachedSongs = Collections.emptyList();
        PlayerViewModel again = ViewModelHarness.create(app, new ViewModelStore());
        // The first wait shows the library was read back from the cache file the first start
        // wrote. The second waits until the new fetch has finished, so the asserted queue is the
        // one left after it.
        ViewModelHarness.await(() -> !MusicRepository.cachedSongs.isEmpty());
        ViewModelHarness.await(() -> !again.stateFlow.getValue().loading);
        PlayerUiState state = again.stateFlow.getValue();
        assertEquals(3, state.queue.size());
        assertEquals(library.get(1).id, state.queue.get(0).id);
        assertEquals(library.get(3).id, state.queue.get(2).id);
        assertEquals(2, state.currentIndex);
        assertFalse(state.allSongs.isEmpty());
    }
}
