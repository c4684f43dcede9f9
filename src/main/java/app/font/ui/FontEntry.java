/*
 * Holds an index, a label and a FontFamily as final fields, with equality and hashing based on all
 * three.
 */
package app.font.ui;

import androidx.compose.ui.text.font.FontFamily;
import ComposeUpdater.HashHelper;

public final class FontEntry {
    public final int index;
    public final String label;
    public final FontFamily family;

    public FontEntry(int i, String str, FontFamily fontFamily) {
        this.index = i;
        this.label = str;
        this.family = fontFamily;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontEntry)) {
            return false;
        }
        FontEntry junFontEntry = (FontEntry) obj;
        if (this.index != junFontEntry.index) {
            return false;
        }
        // equals and hashCode call methods on label and family directly, so both fields must be
        // non-null.
        if (!this.label.equals(junFontEntry.label)) {
            return false;
        }
        return this.family.equals(junFontEntry.family);
    }

    @Override
    public final int hashCode() {
        // Mixes index and label through HashHelper.combine and adds the family's hash, so the
        // result uses the same three fields that equals compares.
        return this.family.hashCode() + HashHelper.combine(Integer.hashCode(this.index) * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "JunFontEntry(index=" + this.index + ", label=" + this.label + ", family=" + this.family + ")";
    }
}
