/*
 * A stateless singleton stats outcome for a file of the wrong kind: callers use INSTANCE, and
 * toString returns the class's own name.
 */
package app.music;

/**
 * Stats outcome: The picked file is not a listening-data export of this player.
 */
public final class WrongFormat implements StatsResult {
   public static final WrongFormat INSTANCE = new WrongFormat();

   private WrongFormat() {
   }

   @Override
   public final String toString() {
      return "WrongFormat";
   }
}
