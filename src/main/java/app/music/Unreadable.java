/*
 * A stateless singleton stats outcome: callers use INSTANCE, and toString returns the class's own
 * name.
 */
package app.music;

/**
 * Stats outcome: The picked file could not be read.
 */
public final class Unreadable implements StatsResult {
   public static final Unreadable INSTANCE = new Unreadable();

   private Unreadable() {
   }

   @Override
   public final String toString() {
      return "Unreadable";
   }
}
