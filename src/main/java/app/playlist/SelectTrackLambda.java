/*
 * Adds one captured track to a playlist and then sets the state holder to null. Label 0 reads its
 * argument as a name, creates a playlist from it and adds the track to the returned id. Any other
 * label reads its argument as the id of an existing playlist.
 */
package app.playlist;

import app.music.Song2;
import app.player.PlayerViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTrackLambda extends Lambda implements Function1 {
   public final PlayerViewModel $store;
   public final Song2 $track;
   public final MutableState $viewComments$delegate;
   public final int label;

   public SelectTrackLambda(PlayerViewModel store, Song2 track, MutableState playlistTitle, int label) {
      super(1);
      this.label = label;
      this.$store = store;
      this.$track = track;
      this.$viewComments$delegate = playlistTitle;
   }

   @Override
   public final Object invoke(final Object it) {
      switch (this.label) {
         case 0: {
            String name = (String) it;
            Intrinsics.checkNotNullParameter(name, "name");
            long newId = this.$store.createPlaylist(name);
            this.$store.addTrack(newId, this.$track.id);
            // The state is cleared only after the add, so if createPlaylist or addTrack throws,
            // the state keeps the track.
            this.$viewComments$delegate.setValue(null);
            return Unit.INSTANCE;
         }
         default: {
            // Any Number is accepted as the id; an Integer 5 and a Long 5 both add the track to
            // playlist 5.
            this.$store.addTrack(((Number) it).longValue(), this.$track.id);
            this.$viewComments$delegate.setValue(null);
            return Unit.INSTANCE;
         }
      }
   }
}
