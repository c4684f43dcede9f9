/*
 * Wraps a no-argument action so that, depending on switchIndex, an AppTaskRunner hook runs just
 * before it. Each index maps to one of three behaviours: enterTask, enterTaskOnce, or no hook at
 * all. The wrapped action then runs and Unit is returned. If the hook throws, the wrapped action
 * does not run.
 */
package app.playlist;

import app.background.AppTaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TracedActionLambda extends Lambda implements Function0 {
   /**
    * Any int is accepted, and values outside 0 to 28 fall to the default branch.
    */
   public final int switchIndex;
   public final Function0 inner;

   public TracedActionLambda(Function0 inner, int switchIndex) {
      super(0);
      this.switchIndex = switchIndex;
      this.inner = inner;
   }

   // The index picks which task hook, if any, runs before the wrapped action.
   @Override
   public final Object invoke() {
	   switch(this.switchIndex) {	   
	   case 28: AppTaskRunner.enterTask();
           this.inner.invoke();
           return Unit.INSTANCE;
       // default sits in the middle of the switch but still catches only indexes that have no
       // case, such as 29 or -1, and runs enterTask.
       default: AppTaskRunner.enterTask();
           this.inner.invoke();
           return Unit.INSTANCE;
	   case 27: AppTaskRunner.enterTask();
		   this.inner.invoke();
		   return Unit.INSTANCE;
	   case 26: AppTaskRunner.enterTask();
		   this.inner.invoke();
		   return Unit.INSTANCE;
	   // Index 25, like 17, 18 and 19, calls the wrapped action with no hook.
	   case 25: this.inner.invoke();
		   return Unit.INSTANCE;
	   case 24: AppTaskRunner.enterTask();
		   this.inner.invoke();
		   return Unit.INSTANCE;
	   case 23: AppTaskRunner.enterTask();
		   this.inner.invoke();
		   return Unit.INSTANCE;
	   // enterTaskOnce is used only for indexes 2, 4, 8, 12 and 22. Every other hooked index calls
	   // enterTask.
	   case 22: AppTaskRunner.enterTaskOnce();
		   this.inner.invoke();
		   return Unit.INSTANCE;
       case 21: AppTaskRunner.enterTask();
           this.inner.invoke();
           return Unit.INSTANCE;
       case 20: AppTaskRunner.enterTask();
           this.inner.invoke();
           return Unit.INSTANCE;
       // Cases 17 to 19 form the other no-hook group. A new index must be given its own case here,
       // or it falls to default and gets enterTask.
       case 19: this.inner.invoke();
           return Unit.INSTANCE;
       case 18: this.inner.invoke();
           return Unit.INSTANCE;
       case 17: this.inner.invoke();
           return Unit.INSTANCE;
       case 16: AppTaskRunner.enterTask();
           this.inner.invoke();
           return Unit.INSTANCE;
       case 15: AppTaskRunner.enterTask();
           this.inner.invoke();
           return Unit.INSTANCE;
      case 14: AppTaskRunner.enterTask();
          this.inner.invoke();
          return Unit.INSTANCE;           
      case 13: AppTaskRunner.enterTask();
          this.inner.invoke();
          return Unit.INSTANCE;      
      case 12:
      AppTaskRunner.enterTaskOnce();
      this.inner.invoke();
      return Unit.INSTANCE;   
      case 11: AppTaskRunner.enterTask();
          this.inner.invoke();
          return Unit.INSTANCE;
      case 10: AppTaskRunner.enterTask();
          this.inner.invoke();
          return Unit.INSTANCE;
      case 9: AppTaskRunner.enterTask();
      this.inner.invoke();
      return Unit.INSTANCE;  
      case 8: AppTaskRunner.enterTaskOnce();
          this.inner.invoke();
          return Unit.INSTANCE;  
      case 7: AppTaskRunner.enterTask();
      this.inner.invoke();
      return Unit.INSTANCE;
      case 6: AppTaskRunner.enterTask();
      this.inner.invoke();
      return Unit.INSTANCE;
      case 5: AppTaskRunner.enterTask();
      this.inner.invoke();
      return Unit.INSTANCE;
      case 4: AppTaskRunner.enterTaskOnce();
          this.inner.invoke();
          return Unit.INSTANCE;
      case 3: AppTaskRunner.enterTask();
          this.inner.invoke();
          return Unit.INSTANCE;
      case 2: AppTaskRunner.enterTaskOnce();
          this.inner.invoke();
          return Unit.INSTANCE;
      case 1: AppTaskRunner.enterTask();
      this.inner.invoke();
      return Unit.INSTANCE;
      case 0: AppTaskRunner.enterTask();
      this.inner.invoke();
      return Unit.INSTANCE;
	   }
   }
}
