/*
 * Gives a size of 16 for kind 1 and 8 for any other kind, and evaluates a scope by invoking its
 * action with no arguments.
 */
package app.session;

import evaluation.EvalScope;
import evaluation.Evaluator;
import kotlin.jvm.functions.Function0;

public final class ChildSizer implements Evaluator {
   public final int kind;

   public ChildSizer(int kind) {
      this.kind = kind;
   }

   public final int getSize() {
      return this.kind != 1 ? 8 : 16;
   }

   @Override
   public final Object evaluate(EvalScope scope) {
      return ((Function0)scope.action).invoke();
   }
}
