/*
 * Composes one of three bottom-sheet contents inside an animated-visibility scope, picked by
 * label. Label 0 reads a single track from the state holder and shows the add-to-playlist sheet
 * for it. Label 1 reads a list of tracks and shows the same sheet for the first one, while its
 * callbacks act on the whole list. Any other label shows a minute picker for the sleep timer. Each
 * callback is cached in the composer's remembered slots and rebuilt only when a key it depends on
 * changes or the slot is still empty.
 */
package app.playlist;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.compose.ComposeRuntime;
import app.font.ui.JunColors;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import sheets.LabelAnimations;
import sheets.PlaylistSheets;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedTrackContent extends Lambda implements Function3 {
   public final JunColors $colors;
   public final PlayerUiState $playlist;
   public final PlayerViewModel $store;
   public final MutableState $viewComments$delegate;
   /**
    * Label 0 expects the state to hold a Song2 or null, and label 1 expects a List; the cast in
    * each branch fails if the state holds another type.
    */
   public final int label;

   /**
    * Always sets label 2, so objects built here reach only the sleep-timer branch.
    */
   public AnimatedTrackContent(PlayerUiState playerUiState, PlayerViewModel store, JunColors colors, MutableState playlistTitle) {
      super(3);
      this.label = 2;
      this.$playlist = playerUiState;
      this.$store = store;
      this.$colors = colors;
      this.$viewComments$delegate = playlistTitle;
   }

   public AnimatedTrackContent(PlayerUiState playerUiState, JunColors colors, PlayerViewModel store, MutableState playlistTitle, int label) {
      super(3);
      this.label = label;
      this.$playlist = playerUiState;
      this.$colors = colors;
      this.$store = store;
      this.$viewComments$delegate = playlistTitle;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      // The composer returns this sentinel for a slot that has never been filled, and each
      // remember step compares against it.
      Object empty = Composer.Companion.getEmpty();
      switch (this.label) {
         case 0: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) scope;
            Composer c = (Composer) composer;
            ((Number) flags).intValue();
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            Song2 track = (Song2) this.$viewComments$delegate.getValue();
            // A null track composes nothing, so the sheet has no content until a track is put in
            // the state.
            if (track != null) {
               c.startReplaceGroup(1416848206);
               Object remembered = c.rememberedValue();
               if (remembered == empty) {
                  // No key is checked, so this dismiss callback is built once and then reused on
                  // every recomposition.
                  remembered = new StateUpdateTask(4, this.$viewComments$delegate);
                  c.updateRememberedValue(remembered);
               }

               Function0 onDone = (Function0) remembered;
               c.endReplaceGroup();
               c.startReplaceGroup(1416850575);
               // The bitwise | makes both changed calls run on every pass, so the composer reads
               // the same number of slots each time.
               boolean changed = c.changed(this.$store) | c.changed(track);
               remembered = c.rememberedValue();
               if (changed || remembered == empty) {
                  // Label 0 makes the callback create a playlist from the typed name and add this
                  // track to it.
                  remembered = new SelectTrackLambda(this.$store, track, this.$viewComments$delegate, 0);
                  c.updateRememberedValue(remembered);
               }

               Function1 onCreate = (Function1) remembered;
               changed = ComposeRuntime.changedWithKey(c, false, 1416858492, this.$store) | c.changed(track);
               remembered = c.rememberedValue();
               if (changed || remembered == empty) {
                  // Label 1 makes the callback add this track to the playlist whose id the sheet
                  // passes in.
                  remembered = new SelectTrackLambda(this.$store, track, this.$viewComments$delegate, 1);
                  c.updateRememberedValue(remembered);
               }

               Function1 onSelect = (Function1) remembered;
               c.endReplaceGroup();
               PlaylistSheets.showAddToPlaylistSheet(track, this.$playlist, this.$colors, onDone, onCreate, onSelect, c, 3080);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) scope;
            Composer c = (Composer) composer;
            ((Number) flags).intValue();
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            List tracks = (List) this.$viewComments$delegate.getValue();
            // An empty list shows nothing; otherwise the first track stands in for the whole
            // selection on the sheet.
            if (!tracks.isEmpty()) {
               Song2 whichTrack = (Song2) CollectionsKt.first(tracks);
               c.startReplaceGroup(1416885302);
               Object remembered = c.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateUpdateTask(6, this.$viewComments$delegate);
                  c.updateRememberedValue(remembered);
               }

               Function0 onDone = (Function0) remembered;
               c.endReplaceGroup();
               c.startReplaceGroup(1416887943);
               boolean changed = c.changed(this.$store) | c.changed(tracks);
               remembered = c.rememberedValue();
               if (changed || remembered == empty) {
                  // This constructor gives label 0, so the whole list goes into a newly created
                  // playlist.
                  remembered = new AddTracksLambda(this.$store, tracks, this.$viewComments$delegate);
                  c.updateRememberedValue(remembered);
               }

               Function1 onCreate = (Function1) remembered;
               c.endReplaceGroup();
               c.startReplaceGroup(1416896707);
               changed = c.changed(tracks) | c.changed(this.$store);
               remembered = c.rememberedValue();
               if (changed || remembered == empty) {
                  // The swapped argument order gives label 1, so the whole list goes into an
                  // existing playlist chosen by id.
                  remembered = new AddTracksLambda(tracks, this.$store, this.$viewComments$delegate);
                  c.updateRememberedValue(remembered);
               }

               Function1 onSelect = (Function1) remembered;
               c.endReplaceGroup();
               PlaylistSheets.showAddToPlaylistSheet(whichTrack, this.$playlist, this.$colors, onDone, onCreate, onSelect, c, 3080);
            }
            return Unit.INSTANCE;
         }
         default: {
            AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) scope;
            Composer c = (Composer) composer;
            ((Number) flags).intValue();
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            long sleepTimerMs = this.$playlist.sleepTimerMs;
            // Milliseconds become whole minutes, rounded down: 150000 ms gives 2, and 0 or a
            // negative value gives 0.
            int currentMin = sleepTimerMs > 0L ? (int) (sleepTimerMs / 60000) : 0;

            c.startReplaceGroup(1417054826);
            boolean changed = c.changed(this.$store);
            Object remembered = c.rememberedValue();
            if (changed || remembered == empty) {
               remembered = new PlayerCommand(this.$store, 23);
               c.updateRememberedValue(remembered);
            }

            Function1 onSelect = (Function1) remembered;
            // This group also holds the clear callback, which has no key and so is created only
            // once.
            remembered = ComposeRuntime.rememberedWithKey(1417057583, c, false);
            if (remembered == empty) {
               remembered = new StateUpdateTask(10, this.$viewComments$delegate);
               c.updateRememberedValue(remembered);
            }

            Function0 onClear = (Function0) remembered;
            changed = ComposeRuntime.changedWithKey(c, false, 1417059739, this.$store);
            remembered = c.rememberedValue();
            if (changed || remembered == empty) {
               remembered = new PlayerCommand(this.$store, 24);
               c.updateRememberedValue(remembered);
            }

            Function1 onConfirm = (Function1) remembered;
            c.endReplaceGroup();
            // The picker gets the current minutes, the stop-after-song flag from the UI state and
            // the three cached callbacks.
            LabelAnimations.showMinutePicker(currentMin, this.$playlist.sleepStopAfterSong, onSelect, onClear, onConfirm, this.$colors, c, 3072);
            return Unit.INSTANCE;
         }
      }
   }
}
