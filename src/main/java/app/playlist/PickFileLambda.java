/*
 * Launches a file picker through a captured launcher, each label passing a different input. Label
 * 0 sets its state holder to false before launching with null. Label 1 and any other label first
 * run a haptic tick and clear the state to an empty string. Label 1 passes a suggested file name,
 * and every other label passes a list of accepted types.
 */
package app.playlist;

import app.background.AppTaskRunner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickFileLambda extends Lambda implements Function0 {
   public final ActivityResultLauncher $picker;
   public final MutableState $showDialog$delegate;
   public final int label;

   /**
    * The caller must pair the label with a matching state: label 0 stores a Boolean, and every
    * other label stores a String.
    */
   public PickFileLambda(ActivityResultLauncher filePicker, MutableState mutableState, int i) {
      super(0);
      this.label = i;
      this.$picker = filePicker;
      this.$showDialog$delegate = mutableState;
   }

   @Override
   public final Object invoke() {
      switch (this.label) {
         case 0: {
            this.$showDialog$delegate.setValue(Boolean.FALSE);
            this.$picker.launch(null);
            break;
         }
         case 1:
            // A haptic tick, then the status text is cleared and the picker is launched.
            AppTaskRunner.performTick();
            this.$showDialog$delegate.setValue("");
            this.$picker.launch("junmusic-data.json");
            break;
         default:
            AppTaskRunner.performTick();
            this.$showDialog$delegate.setValue("");
            // The wildcard at the end of the type array lets files outside JSON and plain text be
            // picked as well.
            this.$picker.launch(new String[]{"application/json", "text/plain", "*/*"});
            break;
      }

      return Unit.INSTANCE;
   }
}
