/*
 * Drives the listen-later commands through PlayerCommand with codes 25, 26 and 27 on one view
 * model. It checks what was kept by building fresh view models, which can only see what the
 * commands saved. The network is installed and the playback service created before each test, and
 * the service is destroyed after it.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.music.ListenTodo;
import app.player.PlayerViewModel;

import com.bellazo.musiccloud.playback.MusicService;
import com.bellazo.musiccloud.playback.ServiceHarness;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubs.StubNetwork;

/** The listen-later list's commands (PlayerCommand 25 add, 26 toggle, 27 delete), kept across a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerCommandTest {
    private ServiceController<MusicService> service;

    @Before
    public void start() {
        StubNetwork.install();
        service = ServiceHarness.create();
    }

    @After
    public void end() {
        service.destroy();
    }

    /**
     * A new ViewModelStore on each call gives a new view model rather than a cached one, much like
     * a restart.
     */
    private static PlayerViewModel viewModel() {
        return new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication())).get(PlayerViewModel.class);
    }

    @SuppressWarnings("unchecked")
    private static List<ListenTodo> todos(PlayerViewModel vm) {
        return (List<ListenTodo>) vm.stateFlow.getValue().todos;
    }

    @Test
    public void listenLaterEntriesAreAddedToggledDeletedUndoneAndKept() {
        PlayerViewModel vm = viewModel();
        new PlayerCommand(vm, 25).invoke("  晚风信笺  ");
        // Whitespace only, so no entry is added and the list stays at two.
        new PlayerCommand(vm, 25).invoke("   ");
        new PlayerCommand(vm, 25).invoke("Neon Pulse");
        // Trimmed, blank ones dropped, the newest first.
        assertEquals(2, todos(vm).size());
        assertEquals("Neon Pulse", todos(vm).get(0).text);
        assertEquals("晚风信笺", todos(vm).get(1).text);

        // The id of the first entry added, now at index 1 because new entries go in front.
        long first = todos(vm).get(1).id;
        new PlayerCommand(vm, 26).invoke(first);
        assertTrue(todos(vm).get(1).done);
        // Deletes the newest entry, which sets an undo notice quoting its text.
        new PlayerCommand(vm, 27).invoke(todos(vm).get(0).id);
        assertEquals(1, todos(vm).size());
        assertEquals("已删除「Neon Pulse」", vm.stateFlow.getValue().undoNotice);

        // A fresh view model sees only the kept entry with its done flag, so both the deletion and
        // the toggle were saved.
        List<ListenTodo> restored = todos(viewModel());
        assertEquals(1, restored.size());
        assertEquals(first, restored.get(0).id);
        assertTrue(restored.get(0).done);

        ((Function0) vm.pendingUndo).invoke();
        // Undo on the original view model puts the entry back at the front. The fresh view models
        // read it back as well, still not done because it was never toggled.
        assertEquals("Neon Pulse", todos(vm).get(0).text);
        assertEquals(2, todos(viewModel()).size());
        assertFalse(todos(viewModel()).get(0).done);
    }
}
