/*
 * Scales an integer to 77 percent and truncates toward zero: 100 gives 77, 10 gives 7 and -10
 * gives -7.
 */
package app.playlist;

import app.pager.IntScaler;
import app.ui.display.DisplayScope;
import kotlin.jvm.internal.Intrinsics;

public final class TileScaler implements IntScaler {
  public TileScaler() {
    super();
  }

  @Override
  public final int scale(DisplayScope scope, int n) {
    Intrinsics.checkNotNullParameter(scope, "<this>");
    return (int) (n * 0.77f);
  }

}
