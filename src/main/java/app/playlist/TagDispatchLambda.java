/*
 * Wraps a no-argument action and, when invoked, runs it after an optional AppTaskRunner call
 * chosen by the stored index. The wrapper returns Unit and discards the delegate's own result.
 */
package app.playlist;

import app.background.AppTaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagDispatchLambda extends Lambda implements Function0 {
  /**
   * Selects the variant. Any value outside 0 to 21 falls to the default case, which only runs the
   * delegate.
   */
  public final int index;

  public final Function0 delegate;

  /**
   * The index is the second parameter but is stored first. The delegate must be non-null when
   * invoke runs, since every branch calls it.
   */
  public TagDispatchLambda(Function0 action, int n) {
    super(0);
    this.index = n;
    this.delegate = action;
  }

  // Each variant optionally runs a task-runner step before invoking the delegate.
  @Override
  public final Object invoke() {
    // Indices 0 to 6, 8 to 11, 14, 18 and 19 call AppTaskRunner.prepare first, and 7 and 15 call
    // AppTaskRunner.release first. Indices 12, 13, 16, 17, 20 and 21 run the delegate alone. The
    // runner call finishes before the delegate starts, so if it throws, the delegate is skipped.
    switch (index) {
      case 0: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 2: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 3: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 4: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 5: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 6: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 7: {
        AppTaskRunner.release();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 8: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 9: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 10: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 11: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 12: {
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 13: {
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 14: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 15: {
        AppTaskRunner.release();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 16: {
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 17: {
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 18: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 19: {
        AppTaskRunner.prepare();
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 20: {
        delegate.invoke();
        return Unit.INSTANCE;
      }
      case 21: {
        delegate.invoke();
        return Unit.INSTANCE;
      }
      default: {
        delegate.invoke();
        return Unit.INSTANCE;
      }
    }
  }

}
