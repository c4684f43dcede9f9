/*
 * Runs one action on a captured track and clears the state holder to null. Label 0 toggles the
 * track's like and then clears the state. Any other label clears the state first and then asks the
 * store to show comments for the track.
 */
package app.playlist;

import app.music.Song2;
import app.player.PlayerViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopPlaybackLambda extends Lambda implements Function0 {
   public final PlayerViewModel $store;
   public final Song2 $track;
   public final MutableState $viewComments$delegate;
   public final int label;

   public StopPlaybackLambda(PlayerViewModel store, Song2 track, MutableState playlistTitle, int label) {
      super(0);
      this.label = label;
      this.$store = store;
      this.$track = track;
      this.$viewComments$delegate = playlistTitle;
   }

   @Override
   public final Object invoke() {
      switch (this.label) {
         case 0: {
            this.$store.toggleLike(this.$track.id);
            this.$viewComments$delegate.setValue(null);
            return Unit.INSTANCE;
         }
         default: {
            // Here the state is cleared before the comments request, so it is null even if
            // showComments throws.
            this.$viewComments$delegate.setValue(null);
            this.$store.showComments(this.$track);
            return Unit.INSTANCE;
         }
      }
   }
}
