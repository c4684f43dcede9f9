/*
 * Builds a day-by-day play tally from the song store's play counts and last-played times, and
 * writes it to the tally store's cache file only when that file does not exist yet. The
 * last-played map is loaded lazily and then kept on SongStore. The existence check and the write
 * both happen under DailyTallyStore.lock, so another writer that takes the same lock cannot slip
 * in between them.
 */
package app.player;

import app.music.DailyTallyStore;
import app.music.SongStore;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PlayCountCacheWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public PlayCountCacheWriter(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new PlayCountCacheWriter(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      scope = (kotlinx.coroutines.CoroutineScope)scope;
      return ((PlayCountCacheWriter)this.create(scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   // Writes one comma-separated line per song with a positive play count, only while the tally file is missing
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultHandler.PrivacyScreens.throwOnFailure(result);
      File initialFile = DailyTallyStore.cacheFile;
      Map counts = SongStore.playCounts();
      Map lastPlayed = SongStore.lastPlayed;
      // Loads last-played times on first use and stores them back, so later runs reuse the same
      // map.
      if (lastPlayed == null) {
         lastPlayed = SongStore.loadLastPlayed();
         SongStore.lastPlayed = lastPlayed;
      }

      File file = DailyTallyStore.cacheFile;
      if (file != null && !counts.isEmpty()) {
         // Holding the lock across both the exists check and the write keeps two writers from both
         // seeing a missing file and both writing it.
         synchronized(DailyTallyStore.lock) {
            if (!file.exists()) {
               long today = DailyTallyStore.currentDay();
               StringBuilder builder = new StringBuilder();
               for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet()) {
                  long songId = ((Number)entry.getKey()).longValue();
                  long count = ((Number)entry.getValue()).longValue();
                  if (count > 0L) {
                     Long playedAt = (Long)lastPlayed.get(songId);
                     if (playedAt != null) {
                        // The last-played day is capped at today: a song stamped on day 20001
                        // while today is 20000 is written as 20000. Songs with no last-played time
                        // are skipped even when their count is positive.
                        builder.append(kotlin.ranges.RangesKt.coerceAtMost(DailyTallyStore.millisToDay(playedAt.longValue()), today));
                        builder.append(',');
                        builder.append(songId);
                        builder.append(',');
                        builder.append(count);
                        builder.append('\n');
                     }
                  }
               }

               // Nothing is written when no song qualified, so the file stays missing and a later
               // run can try again.
               if (builder.length() > 0) {
                  File latestFile = DailyTallyStore.cacheFile;
                  // A write failure is caught and wrapped rather than rethrown, so the lambda
                  // still finishes with Unit.
                  try {
                     String text = builder.toString();
                     ChangeCheck.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                     DailyTallyStore.writeAtomically(file, text);
                  } catch (Throwable e) {
                     ResultHandler.PrivacyScreens.failureOf(e);
                  }
               }
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
