/*
 * Holds two static entry lists, built once when the class loads, from the value arrays of the
 * LayoutStyle and SurfaceStyle enums.
 */
package app.playlist;

import app.font.ui.ComposeLocals.LayoutStyle;
import app.font.ui.ComposeLocals.SurfaceStyle;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class EnumValueLists {
  public static final EnumEntries allValues$delegate = EnumEntriesKt.enumEntries(LayoutStyle.values());

  public static final EnumEntries sizeValues$delegate = EnumEntriesKt.enumEntries(SurfaceStyle.values());

}
