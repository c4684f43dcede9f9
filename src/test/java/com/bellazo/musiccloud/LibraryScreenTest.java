/*
 * Drives the library screens with AppScreen's label-based clicks, long presses and typing. Where a
 * label is not enough, it works on the Compose semantics tree directly, then checks
 * PlayerViewModel's state flow and the saved playlist and to-do data. Every test calls start()
 * first, which waits for the media service's player. search and type fill text fields through
 * their SetText action, tap runs a click action without letting time pass, and until polls the
 * state for up to 20 seconds of real time. Liked, to-do and playlist counts are read first and
 * compared relative to that, so the size of the seed library does not matter.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.font.ui.ComposeLocals;
import app.music.ApiClient2;
import app.music.DownloadStatus;
import app.music.DownloadTask;
import app.music.SortOrder;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The library around the main list, from the app's start: the home rows and the sheets they open
 * (liked songs, recent songs, listen-later, playlists, downloads, filter and sort), which go
 * through the first commit's view-model methods and command objects.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class LibraryScreenTest {
    /**
     * Both fields are set by start(); screen stays null when a test fails before that, which
     * close() checks.
     */
    private AppScreen screen;
    private PlayerViewModel vm;

    @After
    public void close() {
        if (screen != null) {
            screen.close();
            // The settings outlive the test in this JVM: the next test starts as a new install
            // (list layout, title order, download folder not yet confirmed).
            vm.getContext().getSharedPreferences("jun_prefs", 0).edit().clear().commit();
        }
    }

    /**
     * Each call reads a fresh snapshot; a value kept in a local variable does not follow later
     * changes.
     */
    private PlayerUiState state() {
        return vm.stateFlow.getValue();
    }

    /** Starts the app and waits until the view model holds the media service's player. */
    private void start() {
        screen = AppScreen.start();
        vm = MainActivity.viewModelOf(screen.activity);
        // The player appears only once the media service connects, which takes an unknown number
        // of settle steps, hence the polling.
        assertTrue(until(s -> vm.player != null));
        screen.settle(Duration.ofSeconds(1));
    }

    /** Types into the search field (the first text field on screen), opening it first if needed. */
    private void search(String text) {
        // No text field on screen means the search field is closed. Once open, it is taken to be
        // field 0.
        if (fields().isEmpty()) {
            screen.click("搜索");
        }
        type(0, text);
    }

    /** Sets the text of the n-th text field on screen (in tree order), as typing does, then settles. */
    private void type(int n, String text) {
        SemanticsNode field = fields().get(n);
        // The SetText action replaces the whole text in one step, as an AnnotatedString with no
        // span or paragraph styles.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        // Two seconds of app time let the view model take the text and the list recompose before
        // the caller checks anything.
        screen.settle(Duration.ofSeconds(2));
    }

    private List<SemanticsNode> fields() {
        List<SemanticsNode> out = new ArrayList<>();
        collectFields(root(), out);
        return out;
    }

    private SemanticsNode root() {
        // The Compose view is taken to be the first child of the first child of
        // android.R.id.content. measureAndLayoutForTest brings the semantics up to the latest
        // composition before they are read.
        ViewGroup content = screen.activity.findViewById(android.R.id.content);
        ViewRootForTest owner = (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        owner.measureAndLayoutForTest();
        // The unmerged tree keeps a clickable node and its text child as separate nodes, which
        // clickableShowing relies on.
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Runs the click of the first clickable node whose own child shows the text, with no time passing after it. */
    private void tap(String text) {
        SemanticsNode node = clickableShowing(root(), text);
        assertTrue(text, node != null);
        // The action runs synchronously and nothing settles afterwards, so a three-second song
        // cannot move on before the caller's check.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * Searches depth-first. A clickable node matches when one of its direct children shows exactly
     * the text, and it is tested before its descendants, so the outermost match wins. Text on a
     * grandchild does not count for that node but is found through the recursion. Returns null
     * when nothing matches.
     */
    private static SemanticsNode clickableShowing(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (SemanticsNode child : node.getChildren()) {
                // A child without a Text property yields null instead of throwing.
                List<AnnotatedString> shown = child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (shown != null && shown.stream().anyMatch(t -> t.getText().equals(text))) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableShowing(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects in pre-order, so the list order is tree order and index 0 is the topmost field.
     */
    private static void collectFields(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectFields(child, out);
        }
    }

    private boolean until(Predicate<PlayerUiState> done) {
        // The deadline is wall-clock time, while each settle advances the app by 200 ms. The final
        // test counts a condition that became true just at the deadline.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.test(state()) && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        return done.test(state());
    }

    @Test
    public void homeRowsOpenTheLikedAndRecentSongsAndNarrowTheListToLiked() {
        start();
        // Counted first, so the header check holds whatever number of liked songs the library
        // starts with.
        int liked = state().likedSongs.size();
        assertTrue(screen.texts().toString(), screen.texts().contains(liked + " 首 · 本机"));
        search("Neon");
        screen.click("喜欢");
        screen.click("Neon Pulse");
        // After "喜欢" and a tap on the song, the header count is one higher, e.g. 3 becomes 4.
        assertTrue(screen.texts().toString(), screen.texts().contains((liked + 1) + " 首 · 本机"));
        // Another song follows it, so it is among the recent songs.
        search("雨巷");
        screen.click("雨巷");
        screen.click("我喜欢的音乐");
        assertTrue(screen.texts().toString(), screen.texts().contains("我喜欢的音乐 · " + (liked + 1) + " 首"));
        // A liked row (the first commit's FavoriteListItem) plays the liked songs from it in the only-liked view.
        screen.click("Neon Pulse");
        assertTrue(state().onlyLiked);
        assertEquals("Neon Pulse", state().getCurrentSong().title);
        // The queue is the liked list itself, compared by ids, so both the members and their order
        // must match.
        assertEquals(state().likedSongs.stream().map(s -> s.id).toList(), state().queue.stream().map(s -> s.id).toList());
        // "只看喜欢" switches that view (setOnlyLikedView).
        screen.click("只看喜欢");
        assertFalse(state().onlyLiked);
        screen.click("只看喜欢");
        assertTrue(state().onlyLiked);
        screen.click("关闭");
        // Clearing the search brings the home rows back, where the liked row shows the new count.
        search("");
        assertTrue(screen.texts().toString(), screen.texts().contains("我喜欢 · " + (liked + 1) + " 首"));
        // The song played is among the recent songs.
        screen.click("最近播放");
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.startsWith("最近播放 · ")));
        // Neon Pulse was the last song started, from the liked row, so it comes first here.
        assertEquals("Neon Pulse", vm.recentSongs(1).get(0).title);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void selectedLikedSongsGoIntoANewPlaylistAndIntoAChosenOne() {
        start();
        search("Neon");
        screen.click("喜欢");
        // Its id is read from the liked list right after liking, for comparison with the
        // playlists' contents.
        long neon = state().likedSongs.stream().filter(s -> s.title.equals("Neon Pulse")).findFirst().get().id;
        search("");
        screen.click("我喜欢的音乐");
        // The long press starts selecting with this song, so the sheet opened next adds exactly
        // one song.
        screen.longClick("Neon Pulse");
        // The first commit's sheet for a list of songs (AnimatedTrackContent 1): a new playlist by name
        // gets them (AddTracksLambda 0), and the sheet closes.
        screen.click("已选 1 首添加到歌单");
        screen.type("歌单名称", "跑步");
        screen.click("新建歌单");
        assertFalse(screen.texts().contains("新建歌单"));
        // This cast to a list of Playlist is what the method's unchecked suppression covers.
        java.util.List<app.music.Playlist> playlists = (java.util.List<app.music.Playlist>) state().playlists;
        long run = playlists.stream().filter(p -> p.name.equals("跑步")).findFirst().get().id;
        assertEquals(java.util.List.of(neon), vm.getPlaylistSongs(run).stream().map(s -> s.id).toList());
        // A tap on a playlist adds them to it (AddTracksLambda 1).
        long night = vm.createPlaylist("夜晚");
        screen.click("已选 1 首添加到歌单");
        screen.click("夜晚");
        assertEquals(java.util.List.of(neon), vm.getPlaylistSongs(night).stream().map(s -> s.id).toList());
    }

    @Test
    public void theHomeSectionRowsOpenTheLayoutsAndTheReport() {
        start();
        // The first commit's HomeSectionLambda: 界面布局 shows the layout and opens the layouts (TextLambda 9).
        screen.click("界面布局");
        screen.click("轮播");
        // Choosing "轮播" sets the STACK layout in the state at once, before the sheet is closed.
        assertEquals(ComposeLocals.LayoutStyle.STACK, state().layout);
        screen.click("关闭");
        assertTrue(screen.texts().toString(), screen.texts().contains("轮播"));
        screen.click("收听报告");
        assertTrue(state().showReport);
    }

    @Test
    public void aFailedDownloadShowsItsStateIsRetriedAndRemoved() {
        start();
        // 长夜将明 has no source: its download fails.
        search("长夜将明");
        screen.click("长夜将明");
        screen.click("下载");
        screen.click("确定");
        // The download runs asynchronously, so the test polls until the first task reports FAILED.
        assertTrue(until(s -> !s.downloadTasks.isEmpty() && ((DownloadTask) s.downloadTasks.get(0)).status == DownloadStatus.FAILED));
        // The failed task's id is kept so the retried task can be told apart by its new id.
        long first = ((DownloadTask) state().downloadTasks.get(0)).taskId;
        screen.click("下载管理");
        // The first commit's download manager: the failed section with its row, retried; then
        // selected (全选 starts selecting) and removed (删除选中).
        assertTrue(screen.texts().toString(), screen.texts().contains("失败 (1)") && screen.texts().stream().anyMatch(t -> t.endsWith(" · 下载失败")));
        screen.click("重试");
        // A retry replaces the task rather than adding one: there is still one task, but with a
        // different id.
        assertTrue(until(s -> s.downloadTasks.size() == 1 && ((DownloadTask) s.downloadTasks.get(0)).taskId != first));
        screen.click("全选");
        // While selecting, each row's label starts with an empty box, "☐ ", before the title.
        screen.click("☐ 长夜将明");
        assertTrue(screen.texts().toString(), screen.texts().contains("已选 1"));
        screen.click("删除选中");
        // Removing drops the task from the state, and the empty-list text takes its place.
        assertTrue(until(s -> s.downloadTasks.isEmpty()));
        assertTrue(screen.texts().toString(), screen.texts().contains("还没有下载任何歌"));
    }

    @Test
    public void theListenLaterListAddsPlaysAndDeletesWithUndo() {
        start();
        screen.click("听歌待办");
        // Counted first, so the checks hold whatever the saved list held before.
        int todos = state().todos.size();
        screen.type("想听的歌", "Neon");
        screen.click("添加");
        assertEquals(todos + 1, state().todos.size());
        screen.click("去听");
        // The first queue entry counts as a title only when it is a Song2, so a wrong type fails
        // as a mismatch with null rather than as a cast error.
        assertEquals("Neon Pulse", state().queue.get(0) instanceof Song2 ? ((Song2) state().queue.get(0)).title : null);
        screen.click("Neon");
        assertTrue(screen.texts().toString(), screen.texts().contains("✓ Neon"));
        screen.click("删除");
        assertTrue(screen.texts().toString(), screen.texts().contains("已删除「Neon」") && !screen.texts().contains("✓ Neon"));
        // Undo brings the item back both on screen and in the saved list, which still holds the
        // added entry.
        screen.click("撤销");
        assertTrue(screen.texts().toString(), screen.texts().contains("✓ Neon"));
        assertEquals(todos + 1, ApiClient2.loadTodoList(vm.getContext()).size());
        // 清除已听 (ModelActionRunnable 4) drops the songs listened to, and the saved list with them.
        screen.click("清除已听");
        assertTrue(screen.texts().toString(), !screen.texts().contains("✓ Neon") && !screen.texts().contains("清除已听"));
        assertEquals(todos, ApiClient2.loadTodoList(vm.getContext()).size());
    }

    @Test
    public void aSearchedSongAddedToTheChosenPlaylistLeavesTheSearchShown() {
        start();
        screen.click("设置");
        screen.click("新建歌单");
        screen.click("完成");
        // The playlist created in settings is the chosen one, so "加入歌单" on the search result puts
        // the song into it.
        search("Neon");
        assertTrue(screen.texts().toString(), screen.texts().contains("搜索结果 · 1 首"));
        screen.click("加入歌单");
        // The list still shows the search ("Neon" is still in the field), not the whole library.
        assertTrue(screen.texts().toString(), screen.texts().contains("搜索结果 · 1 首"));
        // Exactly one home song after the add shows the search filter stayed applied.
        assertEquals(1, state().homeSongs.size());
    }

    @Test
    public void selectedSongsLeaveThePlaylistAndABlankNameGivesTheDefault() {
        start();
        screen.click("设置");
        screen.click("新建歌单");
        // Creating a playlist makes it the active one; its id is read here, before the settings
        // close.
        long id = state().activePlaylistId;
        screen.click("完成");
        search("Neon");
        screen.click("加入歌单");
        search("雨巷");
        screen.click("加入歌单");
        // Saved track ids in the order added: Neon Pulse first, then 雨巷.
        List<Long> added = ApiClient2.playlistTrackIds(id);
        // A search that finds nothing empties the main list: the rows below are the playlist's.
        search("zzz");
        screen.click("我的歌单");
        // The first commit's playlist rows (PlaylistItemsContent): a long press selects.
        screen.longClick("Neon Pulse");
        screen.click("移除已选 1 首");
        // Removing the first id leaves the second: for saved ids [a, b] the list becomes [b].
        assertEquals(added.subList(1, 2), ApiClient2.playlistTrackIds(id));
        // "取消选择" (SelectionActionHandler 0) leaves selecting: a tap then plays the playlist from the
        // song (ActivatePlaylistAction).
        screen.longClick("雨巷");
        screen.click("取消选择");
        screen.click("雨巷");
        assertEquals("雨巷", state().getCurrentSong().title);
        // Playing from a playlist row keeps that playlist active.
        assertEquals(Long.valueOf(id), state().activePlaylistId);
        // A blank name is a harmless mistake: the playlist is named "歌单 <id>".
        type(1, "  ");
        screen.click("重命名");
        assertTrue(screen.texts().toString(), screen.texts().contains("歌单 " + id));
        type(1, "夜路");
        screen.click("重命名");
        assertTrue(screen.texts().toString(), screen.texts().contains("夜路"));
    }

    @Test
    public void sortFoldersLayoutsAndRecommendationsChangeTheList() {
        start();
        screen.click("筛选排序");
        // Sorting by length keeps the current song and orders the queue the same way.
        Song2 playing = state().getCurrentSong();
        screen.click("按时长");
        assertEquals(SortOrder.DURATION, state().sortOrder);
        List<Song2> sorted = state().homeSongs;
        List<Song2> queue = state().queue;
        // Both the shown list and the queue must be non-decreasing in durationMs. Songs of equal
        // length may come in either order.
        for (List<Song2> list : List.of(sorted, queue)) {
            for (int i = 1; i < list.size(); i++) {
                assertTrue(list.get(i - 1).durationMs <= list.get(i).durationMs);
            }
        }
        // The song that was playing before the sort is still the current one.
        assertEquals(playing.id, state().getCurrentSong().id);
        screen.click("升序");
        // The direction flips: the song that came first before is now last.
        assertEquals(sorted.get(0).id, ((Song2) state().homeSongs.get(sorted.size() - 1)).id);
        // A folder narrows the list to its songs; "全部文件夹" shows all again.
        Song2 first = (Song2) state().allSongs.get(0);
        if (!first.folderPath.isEmpty()) {
            // The folder chip shows the last path segment. Without a slash, lastIndexOf gives -1
            // and the whole path is shown; "/music/rain" shows "rain". The check is skipped when
            // the first song has no folder.
            screen.click(first.folderPath.substring(first.folderPath.lastIndexOf('/') + 1));
            assertTrue(state().homeSongs.stream().allMatch(s -> ((Song2) s).folderPath.equals(first.folderPath)));
            screen.click("全部文件夹");
            assertTrue(state().selectedFolders.isEmpty());
        }
        screen.click("唱片墙");
        // "唱片墙" picks the COLUMNS layout, and "换一批" then yields exactly three recommendations.
        assertEquals(ComposeLocals.LayoutStyle.COLUMNS, state().layout);
        screen.click("换一批");
        assertEquals(3, state().recommendations.size());
        screen.click("关闭");
        // The wall shows the list as tiles, which play their song.
        Song2 last = (Song2) state().homeSongs.get(1);
        // A tile shows the artist alone, without the "artist · album" line the list rows show.
        assertTrue(screen.texts().toString(), screen.texts().contains(last.artist) && !screen.texts().contains(last.artist + " · " + last.album));
        // (Tapped with no time passing: the three-second song would soon give way to the next.)
        tap(last.title);
        assertEquals(last.id, state().getCurrentSong().id);
        // The tapped song differs from the one playing before, so the previous check cannot pass
        // merely because nothing changed.
        assertNotEquals(playing.id, last.id);
    }
}
