/*
 * Composes a single long value through one of two RowHelper functions, chosen by mode, and passes
 * the composer and a changed mask built from flags.
 */
package app.playlist;

import com.google.crypto.tink.shaded.protobuf.RowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import internal.LambdaBase;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;

public final class ModeValueLambda extends LambdaBase implements Function2 {
   public final int mode;
   public final long value;
   public final int flags;

   public ModeValueLambda(int flags, int mode, long value) {
      super(2);
      this.mode = mode;
      this.value = value;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      switch (mode) {
         case 0:
            // flags has its lowest bit forced on before ComposeSlotWriter.encodeFlags. The
            // incoming changed argument is only cast to Number, so a non-Number fails, but its
            // value is never used.
            int changedFlags = ComposeSlotWriter.encodeFlags(this.flags | 1);
            RowHelper.applyLongValue(this.value, composer, changedFlags);
            return Unit.INSTANCE;
         // Any mode other than 0 uses applyLongValueAlt.
         default:
            changedFlags = ComposeSlotWriter.encodeFlags(this.flags | 1);
            RowHelper.applyLongValueAlt(this.value, composer, changedFlags);
            return Unit.INSTANCE;
      }
   }
}
