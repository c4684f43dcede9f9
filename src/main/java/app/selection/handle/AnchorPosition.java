/*
 * Maps an offset in a selectable's text to a packed TextRange: kind 0 gives the paragraph around
 * the offset, found in the input string, and every other kind gives word bounds taken from the
 * text layout. The two shared instances hold kinds 0 and 1.
 */
package app.selection.handle;

import androidx.compose.foundation.text.StringHelpersKt;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;

public final class AnchorPosition implements PositionResolver {
    public final int kind;
    public static final AnchorPosition TextStart = new AnchorPosition(0);
    public static final AnchorPosition TextEnd = new AnchorPosition(1);

    public AnchorPosition(int i) {
        this.kind = i;
    }

    @Override
    public long resolve(SelectableInfo coords, int i) {
        // Any kind other than 0 takes the word path, not only 1.
        switch (this.kind) {
            case 0:
                String s = coords.getInputText();
                return TextRangeKt.TextRange(StringHelpersKt.findParagraphStart(s, i), StringHelpersKt.findParagraphEnd(s, i));
            default:
                TextLayoutResult layout = coords.getTextLayoutResult();
                return TextRangeKt.TextRange(WordBoundaries.start(layout, i), WordBoundaries.end(layout, i));
        }
    }
}
