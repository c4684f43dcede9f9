/*
 * Coroutine body that writes an export of the given songs to a content Uri and yields a Boolean:
 * true when the text was written, false when no stream could be opened or any step threw. create
 * copies the context, Uri and song list into a fresh instance and stores its value argument in
 * stats. invoke then runs invokeSuspend once, and that method never returns the suspended marker.
 */
package app.music;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.List;
import java.util.Set;

public final class ExportSongs extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value passed to create, which invoke supplies as the CoroutineScope.
    */
   public Object stats;
   public final Context context;
   public final List songs;
   public final Uri uri;

   public ExportSongs(Continuation completion, Context context, Uri uri, List songs) {
      super(2, completion);
      this.context = context;
      this.songs = songs;
      this.uri = uri;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List songs = this.songs;
      Uri uri = this.uri;
      ExportSongs export = new ExportSongs(completion, this.context, uri, songs);
      export.stats = value;
      return export;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((ExportSongs)this.create(coroutineScope, (Continuation) completion))
              .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Runs before the try blocks, so a failed resume result propagates as an exception instead
      // of becoming false.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.stats;
      Context context = this.context;
      List songs = this.songs;
      Uri uri = this.uri;

      Object outcome;
      exported: {
         Throwable failure;
         attempt: {
            String text;
            try {
               // The store is flushed before the export text is built, and an exception from
               // either call is caught and turned into a false result.
               DailyTallyStore.flush();
               Set keys = LatestFetcher.keys;
               text = LatestFetcher.buildExportText(context, songs);
            } catch (Throwable e) {
               failure = e;
               break attempt;
            }

            Unit written;
            try {
               // Mode "wt" opens for writing and truncates, so an existing file is replaced rather
               // than partly overwritten.
               OutputStream stream = context.getContentResolver().openOutputStream(uri, "wt");
               if (stream != null) {
                  try {
                     byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
                     ChangeCheck.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                     stream.write(bytes);
                  } catch (Throwable e) {
                     // Rethrows the write error after closing the stream, with any close error
                     // attached to the original, and the outer catch then records it as a failure.
                     try {
                        throw e;
                     } finally {
                        kotlin.io.CloseableKt.closeFinally(stream, e);
                     }
                  }

                  // Normal path: closes the stream with no pending error before reporting success.
                  kotlin.io.CloseableKt.closeFinally(stream, null);
                  written = Unit.INSTANCE;
               } else {
                  written = null;
               }
            } catch (Throwable e) {
               failure = e;
               break attempt;
            }

            // false when no output stream could be opened
            outcome = written != null;
            break exported;
         }

         // Only reached through break attempt, and it wraps the caught throwable so the final
         // check maps it to false.
         outcome = ResultKt.createFailure(failure);
      }

      // any failure is reported as false
      Boolean notExported = Boolean.FALSE;
      return outcome instanceof kotlin.Result.Failure ? notExported : outcome;
   }
}
