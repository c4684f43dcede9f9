package app.music;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.List;
import java.util.Set;

/**
 * Suspend-lambda body that writes the export text for the given songs to a content Uri and yields
 * whether it succeeded.
 */
public final class ExportSongs extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
   public Object stats;
   public final Context context;
   public final List songs;
   public final Uri uri;

   public ExportSongs(D2r.A4HFKgPnk9deO_2 completion, Context context, Uri uri, List songs) {
      super(2, completion);
      this.context = context;
      this.songs = songs;
      this.uri = uri;
   }

   @Override
   public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 completion, Object value) {
      List songs = this.songs;
      Uri uri = this.uri;
      ExportSongs export = new ExportSongs(completion, this.context, uri, songs);
      // The value passed in is kept as the coroutine scope read back at the start of the body.
      export.stats = value;
      return export;
   }

   @Override
   public final Object AF1nC6RU8(Object scope, Object completion) {
      DCeeMq4.ARu2UHJS_2 coroutineScope = (DCeeMq4.ARu2UHJS_2) scope;
      return ((ExportSongs)this.A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2)completion, coroutineScope))
              .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
   }

   @Override
   public final Object AFcGYzjgBf_9(Object result) {
      D3LAK9eSD4bG.A2A3_2 suspended = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
      BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
      DCeeMq4.ARu2UHJS_2 scope = (DCeeMq4.ARu2UHJS_2)this.stats;
      Context context = this.context;
      List songs = this.songs;
      Uri uri = this.uri;

      Object outcome;
      exported: {
         Throwable failure;
         attempt: {
            String text;
            try {
               // Pending tallies are flushed before the text is built.
               DailyTallyStore.flush();
               Set keys = LatestFetcher.keys;
               text = LatestFetcher.buildExportText(context, songs);
            } catch (Throwable e) {
               failure = e;
               break attempt;
            }

            CyAjc61OwLmM.AFcGYzjgBf_9_2 written;
            try {
               // Mode "wt" truncates any existing content so a shorter export leaves no leftover
               // bytes.
               OutputStream stream = context.getContentResolver().openOutputStream(uri, "wt");
               if (stream != null) {
                  try {
                     byte[] bytes = text.getBytes(DCG.A2A3_2.A2A3);
                     D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(bytes, "getBytes(...)");
                     stream.write(bytes);
                  } catch (Throwable e) {
                     // Rethrows the write error after the stream is closed with that error
                     // attached.
                     try {
                        throw e;
                     } finally {
                        BQLN7WiD.AF1nC6RU8_2.A_VW(stream, e);
                     }
                  }

                  // Normal-path close; reached only when the write succeeded.
                  BQLN7WiD.AF1nC6RU8_2.A_VW(stream, null);
                  written = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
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

         // Any exception from building the text or writing is wrapped as a failure value instead
         // of propagating.
         outcome = BTnYM3.A4HFKgPnk9deO_2.AIdY2vfEuPg(failure);
      }

      // any failure is reported as false
      Boolean notExported = Boolean.FALSE;
      // A wrapped failure becomes false; otherwise the Boolean from the write step is returned.
      return outcome instanceof CyAjc61OwLmM.ABUB2K8mHEys1GoA_2 ? notExported : outcome;
   }
}
