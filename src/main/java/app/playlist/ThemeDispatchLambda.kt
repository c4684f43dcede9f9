/*
 * Dispatches on switchId to one of several UI actions, casting the two captured values to whatever
 * that branch needs. Branch 0 works out a playback progress fraction. The other branches forward
 * captured values to callbacks, or update PlayerViewModel state and preferences, selections, likes
 * and folder filters, or style the system bars. Many branches call AppTaskRunner.runPending or
 * flush before doing their work. Branch 0 returns a Float and every other branch returns Unit.
 */
package app.playlist

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import app.background.AppTaskRunner
import app.font.ui.AppColors
import app.font.ui.FontEntry
import app.font.ui.LayoutStyle
import app.font.ui.SurfaceStyle
import app.font.ui.ThemeChoice
import app.music.ImageItem
import app.music.SongStore
import app.player.PlayerViewModel
import app.ui.text.Header
import app.ui.text.PageProgress

/**
 * The captured values are cast per branch, so a switchId paired with values of the wrong types
 * throws ClassCastException at invocation.
 */
internal class ThemeDispatchLambda(
    val capturedFirst: Any?,
    val switchId: Int,
    val capturedSecond: Any?
) : () -> Any {
  override fun invoke(): Any {
    when (switchId) {
      0 -> {
        val header = capturedFirst as Header
        // With no pages the progress is 0, so no division happens on an empty session.
        val first = header.session.pages.firstOrNull() as PageProgress?
          ?: return 0f
        val consumed = header.session.pages.size
        // Clamped to at least 1 so the division below never divides by zero; total 5 with 5 pages
        // gives 1, not 0.
        val loaded = (header.session.total - consumed).coerceAtLeast(1)
        val playing = AppTaskRunner.isEnabled(capturedSecond as ObservableValue)
        // When the observed value is not enabled, progress reads 0.
        val progress = if (!playing) {
          0f
        } else {
          // Partial progress within the first page; it is 0 when duration is zero or less.
          val fraction =
            if (first.duration > 0) -first.elapsed.toFloat() / first.duration.toFloat() else 0f
          (first.position + fraction) / loaded.toFloat()
        }
        // Callers always get a value in 0..1; position 3 with loaded 2 gives 1.5, which clamps to
        // 1.
        return progress.coerceIn(0f, 1f)
      }

      1 -> {
        (capturedFirst as Refreshable).refresh()
        (capturedSecond as Notifier?)?.notifyChanged()
      }

      2 -> {
        // Runs only when the first captured value is null.
        if (capturedFirst == null) {
          AppTaskRunner.runPending()
          (capturedSecond as () -> Unit).invoke()
        }
      }

      3 -> {
        AppTaskRunner.flush()
        (capturedFirst as (Any?) -> Unit).invoke(0)
        (capturedSecond as () -> Unit).invoke()
      }

      4 -> {
        val id = (capturedSecond as ImageItem.Playlist).id
        (capturedFirst as (Any?) -> Unit).invoke(id)
      }

      5 -> {
        val animatable = capturedSecond as AnimatableFloat
        val startValue = animatable.value
        (capturedFirst as (Any?) -> Unit).invoke(startValue)
        // The reset comes after the callback, so the callback receives the value held before the
        // reset.
        animatable.set(-1f)
      }

      6 -> {
        val id = (capturedSecond as ImageItem.Playlist).id
        (capturedFirst as PlayerViewModel).deletePlaylist(id)
      }

      7 -> {
        AppTaskRunner.runPending()
        val selection = capturedFirst as SelectionSet
        val ids = selection.snapshot().ids
        // An empty selection skips everything, including the state copy and the clear.
        if (ids.isNotEmpty()) {
          val vm = capturedSecond as PlayerViewModel
          val state = vm.stateFlow
          ids.forEach { id ->
            val songId = (id as Number).toLong()
            // Only ids not yet liked are toggled, so this branch only adds likes; with ids 3 and 5
            // and 5 already liked, only 3 is toggled.
            if (!SongStore.getLikes().contains(songId)) {
              val currentState = state.value
              // The song is looked up in allSongs, then queue, searchResults, likedSongs and
              // neteaseListSongs; if none matches, the like is still toggled but no song is
              // stored.
              val song = currentState.allSongs.firstOrNull { it.id == songId }
                ?: currentState.queue.firstOrNull { it.id == songId }
                ?: currentState.searchResults.firstOrNull { it.id == songId }
                ?: currentState.likedSongs.firstOrNull { it.id == songId }
                ?: currentState.neteaseListSongs.firstOrNull { it.id == songId }
              SongStore.toggleLike(songId)
              if (song != null) {
                SongStore.addLikedSong(song)
              }
            }
          }
          // State is rebuilt once after the loop from SongStore, so ids and songs match what was
          // written.
          state.value = state.value.copy(
            likedSongIds = SongStore.getLikes(),
            likedSongs = SongStore.getLikedSongs()
          )
          if (state.value.onlyLiked) {
            vm.refreshList(preserveCurrent = false, appendMore = false)
          }
          selection.clear()
        }
      }

      8 -> {
        AppTaskRunner.runPending()
        val allIds = (capturedFirst as ArrayList<ImageItem.DownloadTask>).map { it.taskId }
        val selectionSet = capturedSecond as SelectionSet
        // Clearing first makes the selection exactly the captured task ids.
        selectionSet.clear()
        selectionSet.addAll(allIds)
      }

      9 -> {
        AppTaskRunner.flush()
        // Ids are taken before the callback, and the selection is cleared only after it.
        val ids = (capturedSecond as SelectionSet).snapshot().ids
        (capturedFirst as (Any?) -> Unit).invoke(ids)
        capturedSecond.clear()
      }

      10 -> {
        AppTaskRunner.runPending()
        val index = (capturedSecond as FontEntry).index
        (capturedFirst as (Any?) -> Unit).invoke(index)
      }

      11 -> {
        (capturedFirst as PlayerViewModel).setUiLayout(capturedSecond as LayoutStyle)
      }

      12 -> {
        val vm = capturedFirst as PlayerViewModel
        val preference = capturedSecond as ThemeChoice
        // The preference is stored by enum name, then the state is copied so observers update
        // without rereading prefs.
        vm.prefs.edit().putString("theme", preference.name).apply()
        val state = vm.stateFlow
        state.value = state.value.copy(theme = preference)
      }

      13 -> {
        val vm = capturedFirst as PlayerViewModel
        val surfaceStyle = capturedSecond as SurfaceStyle
        vm.prefs.edit().putString("surface_style", surfaceStyle.name).apply()
        val state = vm.stateFlow
        state.value = state.value.copy(surfaceStyle = surfaceStyle)
      }

      14 -> {
        val folder = (capturedSecond as ImageItem.MusicFolder).path
        val vm = capturedFirst as PlayerViewModel
        val state = vm.stateFlow
        val selected = state.value.selectedFolders
        // Toggles membership; with {"/a"} selected, choosing "/a" gives an empty set and choosing
        // "/b" gives {"/a","/b"}.
        val nextFolders =
          if (selected.contains(folder)) selected - folder else selected + folder
        state.value = state.value.copy(selectedFolders = nextFolders)
        // Saved and refreshed after the state write, keeping the current item, then
        // recommendations are reshuffled.
        vm.saveSelectedFolders(nextFolders)
        vm.refreshList(preserveCurrent = true, appendMore = false)
        vm.shuffleRecommendations()
      }

      15 -> {
        if (!StringUtils2.isEmpty(capturedFirst as String)) {
          (capturedSecond as () -> Unit).invoke()
        }
      }

      else -> {
        val view = capturedFirst as View
        val window = (view.context as Activity).window
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // On API 29+ the light bar flags are cleared before the controller sets them from the
        // colors.
        if (Build.VERSION.SDK_INT >= 29) {
          clearLightStatusBar(window)
          clearLightNavigationBar(window)
        }
        if (Build.VERSION.SDK_INT >= 30) {
          var insets = ViewHandle(26, view)
          insets.view = view
        }
        // The controller implementation is chosen by API level, with ControllerBase below 26.
        val controller = when {
          Build.VERSION.SDK_INT >= 30 -> ControllerApi30(window)
          Build.VERSION.SDK_INT >= 26 -> ControllerApi26(window)
          else -> ControllerBase(window)
        }
        val colors = capturedSecond as AppColors
        // isDark true turns light bars off, so bar icons contrast with the theme.
        controller.setLightStatusBars(!colors.isDark)
        controller.setLightNavigationBars(!colors.isDark)
      }
    }
    return Unit
  }
}
