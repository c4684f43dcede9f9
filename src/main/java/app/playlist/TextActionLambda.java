/*
 * Click action that passes its stored text to a one-argument callback. switchIndex only decides
 * whether AppTaskRunner.enterTask runs first.
 */
package app.playlist;

import app.background.AppTaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextActionLambda extends Lambda implements Function0 {
   public final int switchIndex;
   public final Function1 action;
   public final String text;

   public TextActionLambda(int switchIndex, String text, Function1 action) {
      super(0);
      this.switchIndex = switchIndex;
      this.action = action;
      this.text = text;
   }

   @Override
   public final Object invoke() {
	   switch(this.switchIndex) {
	   // Indexes 0, 1 and 2 call the callback directly, and any other index enters the task hook
	   // first. FlowRowItemsLambda only builds indexes 0 to 2.
	   default: AppTaskRunner.enterTask();
           this.action.invoke(this.text);
           return Unit.INSTANCE;
	   case 2: this.action.invoke(this.text);
			   return Unit.INSTANCE;
	   case 1: this.action.invoke(this.text);
			   return Unit.INSTANCE;
       case 0: this.action.invoke(this.text);
           return Unit.INSTANCE;
	   }
   }
}
