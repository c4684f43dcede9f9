/*
 * Contract that turns a selectable's info and an offset into a packed long, such as a text range.
 */
package app.selection.handle;

import androidx.compose.foundation.text.selection.SelectableInfo;

public interface PositionResolver {
    long resolve(SelectableInfo token, int i);
}
