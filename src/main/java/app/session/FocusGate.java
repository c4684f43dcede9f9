/*
 * Holds a focusability flag in one static field, so every instance shares the value with INSTANCE;
 * reading it before any write fails.
 */
package app.session;

import checks.Composables;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusGate implements FocusProperties {
   public static final FocusGate INSTANCE = new FocusGate();
   public static Boolean canFocus;

   @Override
   public final boolean getCanFocus() {
      Boolean value = canFocus;
      if (value == null) {
         Composables.throwUninitialized("canFocus is read before it is written");
         // Ends the branch for the compiler; if reached, throw null raises a NullPointerException.
         throw null;
      } else {
         return value;
      }
   }

   @Override
   public final void setCanFocus(boolean canFocus) {
      FocusGate.canFocus = canFocus;
   }
}
