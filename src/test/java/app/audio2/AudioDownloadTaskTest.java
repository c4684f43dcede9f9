/*
 * Drives song downloads end to end under Robolectric. Each test writes the download folder into
 * the shared preferences, builds a fresh PlayerViewModel and fires the dialog's confirm action
 * with the song. It then polls the view model's state flow until the first download task reaches a
 * status. An online song is followed through the shadow DownloadManager, whose request the test
 * marks finished by hand, while a local song is copied straight into the folder. StubNetwork is
 * installed before the service harness is created, and the service is destroyed after every test.
 */
package app.audio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.media3.session.MediaSessionService;

import app.music.DownloadStatus;
import app.music.DownloadTask;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.playlist.DismissActionLambda;

import com.bellazo.musiccloud.playback.MusicService;
import com.bellazo.musiccloud.playback.ServiceHarness;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import stubs.StubNetwork;

/**
 * Song download as the screen starts it: the download-path dialog's confirm action
 * (DismissActionLambda 2) with the chosen song, through the view model's download store and the job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioDownloadTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created fresh before each test and destroyed after it, so no playback service outlives its
     * test.
     */
    private ServiceController<MusicService> service;
    /**
     * Replaced by every confirmDownloadOf call; task() and waitFor read whichever view model was
     * built last.
     */
    private PlayerViewModel vm;

    @Before
    public void start() {
        StubNetwork.install();
        service = ServiceHarness.create();
    }

    @After
    public void end() {
        service.destroy();
    }

    private void confirmDownloadOf(String downloadPath, Song2 song) {
        // commit() rather than apply() writes the path synchronously, before the view model is
        // built and the dialog action runs; an empty path, as in the online test, ends in the
        // Music/Tunebox folder checked there.
        app.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE).edit().putString("download_path", downloadPath).commit();
        // A new ViewModelStore on each call gives a new PlayerViewModel, so after the second
        // confirm task() reads the new model's list and not the first one's.
        vm = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(app)).get(PlayerViewModel.class);
        MutableState dialogShown = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        MutableState chosen = SnapshotStateKt.mutableStateOf(song, SnapshotStateKt.structuralEqualityPolicy());
        // The action runs synchronously, so the asserts below see the dialog closed, the chosen
        // song cleared and the path marked confirmed before any download finishes.
        new DismissActionLambda(2, dialogShown, chosen, vm).invoke();
        assertEquals(Boolean.FALSE, dialogShown.getValue());
        assertEquals(null, chosen.getValue());
        assertTrue(vm.stateFlow.getValue().downloadPathConfirmed);
    }

    private DownloadTask task() {
        List<?> tasks = vm.stateFlow.getValue().downloadTasks;
        // Only the first task is looked at; it is null while the list is empty, so waitFor keeps
        // polling instead of failing on an index.
        return tasks.isEmpty() ? null : (DownloadTask) tasks.get(0);
    }

    private void waitFor(DownloadStatus status) {
        // Passes only once the first task exists and has reached the given status.
        ServiceHarness.runUntil(() -> task() != null && task().status == status, 10_000);
    }

    @Test
    public void anOnlineSongGoesToTheMusicFolderThroughDownloadManager() {
        // Unlike the local songs below, its local path field is empty and an id is set.
        confirmDownloadOf("", new Song2(7L, "晨光", "林夕岚", "晚风信笺", 3000L, Uri.EMPTY, null, "", "", "", "1930000001", "wav", 0L));
        // A tick above zero shows the notice was posted; the text is read only after that.
        ServiceHarness.runUntil(() -> vm.stateFlow.getValue().downloadNoticeTick > 0, 10_000);
        assertEquals("开始下载：晨光", vm.stateFlow.getValue().downloadNotice);

        ShadowDownloadManager shadow = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, shadow.getRequestCount());
        DownloadManager.Request request = null;
        // The shadow is queried by id and the id the manager handed out is not known here, so ids
        // 0 to 9 are scanned until the single counted request turns up.
        for (long id = 0; request == null && id < 10; id++) request = shadow.getRequest(id);
        ShadowDownloadManager.ShadowRequest r = shadowOf(request);
        // The address the song API gives (the stand-in's), into Music/Tunebox under title and artist.
        assertEquals("https://m701.music.126.net/stub/audio/1930000001.wav", r.getUri().toString());
        // The file name is the title, " - ", the artist and the song's format as the extension.
        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Tunebox/晨光 - 林夕岚.wav");
        assertEquals(expected.getAbsolutePath(), r.getDestination().getPath());
        assertEquals(DownloadStatus.DOWNLOADING, task().status);

        // Nothing is fetched under Robolectric; marking the shadow request successful is what has
        // to happen for the task to move from DOWNLOADING to COMPLETED.
        r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor(DownloadStatus.COMPLETED);
        assertEquals(expected.getAbsolutePath(), task().localPath);
    }

    @Test
    public void aLocalSongIsCopiedIntoTheChosenFolderAndAMissingOneFails() throws Exception {
        File folder = new File(app.getFilesDir(), "my music");
        File source = new File(app.getCacheDir(), "track.flac");
        Files.write(source.toPath(), new byte[]{1, 2, 3, 4});
        // The slash in the title and the colon in the artist come out as underscores in the saved
        // name checked below.
        confirmDownloadOf(folder.getAbsolutePath(), new Song2(8L, "a/b", "c:d", "", 3000L, Uri.EMPTY, null, source.getAbsolutePath(), "", "", "", "flac", 0L));
        waitFor(DownloadStatus.COMPLETED);
        File saved = new File(folder, "a_b - c_d.flac");
        assertEquals(saved.getAbsolutePath(), task().localPath);
        // Four bytes were written to the source, so the copy must be 4 bytes long and the task at
        // 100 percent.
        assertEquals(4L, saved.length());
        assertEquals(100, task().progress);
        // The notice names only the folder's last path segment, not the full path.
        assertEquals("已保存到 my music", vm.stateFlow.getValue().downloadNotice);

        // Deleting the source leaves the next song's local path pointing at nothing, which must
        // end in FAILED with a notice rather than an exception.
        source.delete();
        confirmDownloadOf(folder.getAbsolutePath(), new Song2(9L, "x", "y", "", 3000L, Uri.EMPTY, null, source.getAbsolutePath(), "", "", "", "flac", 0L));
        waitFor(DownloadStatus.FAILED);
        assertEquals("下载失败：源文件不存在", vm.stateFlow.getValue().downloadNotice);
    }
}
