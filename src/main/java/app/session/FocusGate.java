package app.session;

import checks.Composables;
import focus.FocusState;

public final class FocusGate implements FocusState {
   public static final FocusGate INSTANCE = new FocusGate();
   /**
    * Stays null until setFocused is first called.
    */
   public static Boolean canFocus;

   @Override
   public final boolean isFocused() {
      // Reading before any write throws instead of defaulting to false.
      Boolean value = canFocus;
      if (value == null) {
         Composables.throwUninitialized("canFocus is read before it is written");
         throw null;
      } else {
         return value;
      }
   }

   @Override
   public final void setFocused(boolean canFocus) {
      FocusGate.canFocus = canFocus;
   }
}
