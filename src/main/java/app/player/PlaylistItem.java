/*
 * Holds one playlist entry as id, name and cover strings, with value equality, a matching hash and
 * a readable string form over those fields plus a play count.
 */
package app.player;

public final class PlaylistItem {
   public final String cover;
   public final String id;
   public final String name;
   /**
    * Always zero, because no constructor sets it, so it never makes two items unequal or changes
    * how their hashes compare.
    */
   public final long playCount = 0L;

   public PlaylistItem(String id, String name, String cover) {
      // Each argument is checked for null before any field is assigned.
      ChangeCheck.Intrinsics.checkNotNullParameter(id, "id");
      ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
      ChangeCheck.Intrinsics.checkNotNullParameter(cover, "cover");
      this.id = id;
      this.name = name;
      this.cover = cover;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistItem)) {
         return false;
      } else {
         PlaylistItem item = (PlaylistItem)other;
         if (!ChangeCheck.Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else if (!ChangeCheck.Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else if (!ChangeCheck.Intrinsics.areEqual(this.cover, item.cover)) {
            return false;
         } else {
            return this.playCount == item.playCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in id, name and cover, then adds the play count's hash, so items that are
      // equal under equals always get the same hash.
      int result = ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(this.id.hashCode() * 31, 31, this.name), 31, this.cover);
      return Long.hashCode(this.playCount) + result;
   }

   @Override
   public final String toString() {
      String idValue = this.id;
      String nameValue = this.name;
      String coverValue = this.cover;
      long count = this.playCount;
      StringBuilder builder = new StringBuilder("NeteasePlaylistItem(id=");
      builder.append(idValue);
      builder.append(", name=");
      builder.append(nameValue);
      builder.append(", cover=");
      builder.append(coverValue);
      builder.append(", playCount=");
      builder.append(count);
      builder.append(")");
      return builder.toString();
   }
}
