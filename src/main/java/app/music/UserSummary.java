/*
 * Immutable set of four per-user counts with value equality, a hash combined with factor 31 and a
 * Summary(...) text form.
 */
package app.music;

public final class UserSummary {
   public final int likes;
   public final int playedSongs;
   public final int playlists;
   public final int listenDays;

   public UserSummary(int likes, int playedSongs, int playlists, int listenDays) {
      this.likes = likes;
      this.playedSongs = playedSongs;
      this.playlists = playlists;
      this.listenDays = listenDays;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserSummary)) {
         return false;
      } else {
         UserSummary summary = (UserSummary)other;
         // Fields are compared in declaration order, and any difference returns false.
         if (this.likes != summary.likes) {
            return false;
         } else if (this.playedSongs != summary.playedSongs) {
            return false;
         } else if (this.playlists != summary.playlists) {
            return false;
         } else if (this.listenDays != summary.listenDays) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so likes 2 starts the hash at 62.
      int hash = Integer.hashCode(this.likes) * 31;
      // playedSongs and then playlists are folded in through the shared combiner with factor 31.
      int hashWithSongs = ClickAction.HashCombiner.combineInt(this.playedSongs, hash, 31);
      int hashWithPlaylists = ClickAction.HashCombiner.combineInt(this.playlists, hashWithSongs, 31);
      // listenDays is added last with no further multiply, as LoginResult does with avatar.
      return Integer.hashCode(this.listenDays) + hashWithPlaylists;
   }

   @Override
   public final String toString() {
      return "Summary(likes=" + this.likes + ", playedSongs=" + this.playedSongs + ", playlists=" + this.playlists + ", listenDays=" + this.listenDays + ")";
   }
}
