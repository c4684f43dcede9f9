package app.playlist;

import app.compose.AnimatableFloat;
import app.compose.ComposeSlotWriter;

public final class SizeState {
  public final AnimatableFloat offset;

  public float sizeValue;

  public SizeState() {
    super();
    this.offset = ComposeSlotWriter.animatableOf(0.0f);
    // Starts at a large float value, well above any real measured size, until one is assigned.
    this.sizeValue = 8.5070587E37f;
  }

}
