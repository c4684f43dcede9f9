/*
 * Immutable record tying a positioned tile to its row and column index, its row and column span,
 * and an enabled flag.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class TileInfo {
  public final PositionedItem tile;

  public final int rowIndex;

  public final int columnIndex;

  public final int rowSpan;

  public final int columnSpan;

  public final boolean enabled;

  public TileInfo(PositionedItem tile, int n, int n2, int n3, int n4, boolean enabled) {
    super();
    // A null tile throws here, while the integers are stored without any range check.
    Intrinsics.checkNotNullParameter(tile, "tile");
    this.tile = tile;
    this.rowIndex = n;
    this.columnIndex = n2;
    this.rowSpan = n3;
    this.columnSpan = n4;
    this.enabled = enabled;
  }

}
