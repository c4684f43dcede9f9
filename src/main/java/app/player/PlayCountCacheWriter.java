package app.player;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Coroutine that writes the daily play-count tally file from the song store's counts.
 */
public final class PlayCountCacheWriter extends CoroutineImpl.SuspendLambda implements ComposeFunctions.Function2 {
   public PlayCountCacheWriter(int arity, CoroutineCore.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final CoroutineCore.Continuation create(CoroutineCore.Continuation completion, Object value) {
      return new PlayCountCacheWriter(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      scope = (ScopeData.CoroutineScope)scope;
      return ((PlayCountCacheWriter)this.create((CoroutineCore.Continuation)completion, scope)).invokeSuspend(Basics.Unit.INSTANCE);
   }

   // Writes one comma-separated line per song with a positive play count, only while the tally file is missing
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineIntrinsics.CoroutineSingletons suspended = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultHandler.PrivacyScreens.throwOnFailure(result);
      File initialFile = ImageItem.DailyTallyStore.cacheFile;
      Map counts = ImageItem.SongStore.playCounts();
      // Loads the last-played map on first use and stores it on SongStore, so later runs reuse it.
      LinkedHashMap lastPlayed = ImageItem.SongStore.lastPlayed;
      if (lastPlayed == null) {
         lastPlayed = ImageItem.SongStore.loadLastPlayed();
         ImageItem.SongStore.lastPlayed = lastPlayed;
      }

      File file = ImageItem.DailyTallyStore.cacheFile;
      // Does nothing if there is no cache file or no counts.
      if (file != null && !counts.isEmpty()) {
         // The lock plus the exists check inside it make sure only one writer creates the file;
         // other runs skip.
         synchronized(ImageItem.DailyTallyStore.lock) {
            if (!file.exists()) {
               long today = ImageItem.DailyTallyStore.currentDay();
               StringBuilder builder = new StringBuilder();
               // Keeps only songs with a positive count and a known last-played time; the rest are
               // left out.
               for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet()) {
                  long songId = ((Number)entry.getKey()).longValue();
                  long count = ((Number)entry.getValue()).longValue();
                  if (count > 0L) {
                     Long playedAt = (Long)lastPlayed.get(songId);
                     if (playedAt != null) {
                        // Each line is "<day value>,<songId>,<count>", where the day value comes
                        // from the last-played day and today; e.g. song 42 played 3 times gives
                        // "...,42,3".
                        builder.append(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_VW(ImageItem.DailyTallyStore.millisToDay(playedAt.longValue()), today));
                        builder.append(',');
                        builder.append(songId);
                        builder.append(',');
                        builder.append(count);
                        builder.append('\n');
                     }
                  }
               }

               // No file is created when no song qualified, so a later run can still write one.
               if (builder.length() > 0) {
                  File latestFile = ImageItem.DailyTallyStore.cacheFile;
                  try {
                     String text = builder.toString();
                     ChangeCheck.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                     // The write goes through writeAtomically; a failure is wrapped and dropped,
                     // so the coroutine still ends normally.
                     ImageItem.DailyTallyStore.writeAtomically(file, text);
                  } catch (Throwable e) {
                     ResultHandler.PrivacyScreens.failureOf(e);
                  }
               }
            }
         }
      }

      return Basics.Unit.INSTANCE;
   }
}
