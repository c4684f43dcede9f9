/*
 * Holds an animatable offset starting at 0 and a mutable size value starting at a fixed large
 * constant.
 */
package app.playlist;

import androidx.compose.animation.core.Animatable;
import ComposerHolder.ComposeSlotWriter;

public final class SizeState {
  public final Animatable offset;

  public float sizeValue;

  public SizeState() {
    super();
    this.offset = ComposeSlotWriter.animatableOf(0.0f);
    this.sizeValue = 8.5070587E37f;
  }

}
