/*
 * Holds an immutable snapshot of a source list with a start offset and a duration, both in
 * microseconds, and computes the end position once at construction.
 */
package app.widget;

import com.google.common.collect.ImmutableList;

import java.util.List;

// Immutable. endUs is unset (-9223372036854775807L) when either offsetUs or durationUs is unset.
public final class ClippedRange {
  public final ImmutableList sources;
  public final long offsetUs;
  public final long durationUs;
  public final long endUs;

  public ClippedRange(List sources, long offsetUs, long durationUs) {
    // copyOf rejects null elements with a NullPointerException.
    this.sources = ImmutableList.copyOf(sources);
    this.offsetUs = offsetUs;
    this.durationUs = durationUs;
    boolean unset = offsetUs == -9223372036854775807L || durationUs == -9223372036854775807L;
    this.endUs = unset ? -9223372036854775807L : offsetUs + durationUs;
  }
}
