/*
 * Adds every track of a captured list to one playlist, then resets a captured state holder to an
 * empty list. The constructor used fixes the label: the first one sets 0, so the argument is taken
 * as a name and a new playlist is created first. The second one sets 1, so the argument is taken
 * as the id of an existing playlist. Both branches add tracks in list order and reset the state
 * only after the loop.
 */
package app.playlist;

import app.music.Song2;
import app.player.PlayerViewModel;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTracksLambda extends Lambda implements Function1 {
   public final PlayerViewModel $store;
   public final List $tracks;
   public final MutableState $viewComments$delegate;
   /**
    * Chosen only by which constructor ran; invoke switches on it, and any value other than 0 takes
    * the existing-playlist branch.
    */
   public final int label;

   public AddTracksLambda(PlayerViewModel store, List tracks, MutableState playlistTitle) {
      super(1);
      this.label = 0;
      this.$store = store;
      this.$tracks = tracks;
      this.$viewComments$delegate = playlistTitle;
   }

   @Override
   public final Object invoke(final Object it) {
      long l;
      switch (this.label) {
         case 0: {
            String name = (String) it;
            Intrinsics.checkNotNullParameter(name, "name");
            // The id returned here is the one every track below is added to, so creating the
            // playlist must come before the loop.
            long newId = this.$store.createPlaylist(name);
            Iterator iterator = this.$tracks.iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               Song2 track = (Song2)element;
               this.$store.addTrack(newId, track.id);
            }

            // The reset happens only after every track has been added. If addTrack throws, the
            // state keeps its value.
            this.$viewComments$delegate.setValue(EmptyList.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            // The argument must be a Number; for example a Long 7 gives l = 7, and each track in
            // the list is then added to playlist 7.
            l = ((Number)it).longValue();
            Iterator iterator = this.$tracks.iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               Song2 track = (Song2)element;
               this.$store.addTrack(l, track.id);
            }

            this.$viewComments$delegate.setValue(EmptyList.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Differs from the first constructor only in parameter order, and that order is what selects
    * label 1.
    */
   public AddTracksLambda(List tracks, PlayerViewModel store, MutableState playlistTitle) {
      super(1);
      this.label = 1;
      this.$tracks = tracks;
      this.$store = store;
      this.$viewComments$delegate = playlistTitle;
   }
}
