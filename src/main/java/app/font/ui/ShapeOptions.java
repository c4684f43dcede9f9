/*
 * Holds the four selectable font families and maps a stored font index to one of them. The static
 * initializer builds the list from two platform generic families and two bundled font resources.
 * typographyFor builds a five-level type scale (headline, title, body, label, caption) for any
 * family. ShapeLoaderContent uses fontFamilyAt to set the text style it provides.
 */
package app.font.ui;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import text.TextStyles;

import androidx.compose.ui.text.font.Font;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import com.bellazo.musiccloud.R;

import java.util.List;

public abstract class ShapeOptions {
    /**
     * Each entry's first field matches its position in the list, 0 to 3.
     */
    public static final List FONT_OPTIONS;

    /**
     * The index is first passed to AntiFRpGw_2.AaA0kA4B_bYqmW8T with bounds 0 and 3, then looked
     * up with getOrNull; a missing entry or a null family both fall through to sans-serif.
     */
    public static final FontFamily fontFamilyAt(int index) {
        FontEntry option = (FontEntry) collections.CollectionUtils.getOrNull(AntiFRpGw_2.AaA0kA4B_bYqmW8T(index, 0, 3), FONT_OPTIONS);
        FontFamily fontFamily;
        if (option != null) {
            fontFamily = option.family;
            if (fontFamily != null) {
                return fontFamily;
            }
        }
        fontFamily = FontFamily.Companion.getSansSerif();
        return fontFamily;
    }

    /**
     * Sizes step down 34, 22, 16, 14 and 11 sp. Only the headline (-0.5 sp) and the caption (1 sp)
     * get letter spacing; the others pass 0L. Body and caption share the medium weight.
     */
    public static final Typography typographyFor(FontFamily fontFamily) {
        FontWeight headlineWeight = FontWeight.Companion.getBold();
        long headlineSize = TextUnitKt.getSp(34);
        long headlineSpacing = TextUnitKt.getSp(-0.5);
        TextStyle headline = TextStyles.of(headlineSize, headlineWeight, fontFamily, headlineSpacing);
        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
        long titleSize = TextUnitKt.getSp(22);
        TextStyle title = TextStyles.of(titleSize, titleWeight, fontFamily, 0L);
        FontWeight mediumWeight = FontWeight.Companion.getMedium();
        long bodySize = TextUnitKt.getSp(16);
        TextStyle body = TextStyles.of(bodySize, mediumWeight, fontFamily, 0L);
        FontWeight labelWeight = FontWeight.Companion.getNormal();
        long labelSize = TextUnitKt.getSp(14);
        TextStyle label = TextStyles.of(labelSize, labelWeight, fontFamily, 0L);
        long captionSize = TextUnitKt.getSp(11);
        long captionSpacing = TextUnitKt.getSp(1);
        TextStyle caption = TextStyles.of(captionSize, mediumWeight, fontFamily, captionSpacing);
        return TextStyles.typography(headline, title, body, label, caption);
    }

    static {
        FontEntry[] options = new FontEntry[4];
        GenericFontFamily sansSerif = FontFamily.Companion.getSansSerif();
        typographyFor(sansSerif);
        GenericFontFamily serif = FontFamily.Companion.getSerif();
        typographyFor(serif);
        // Each bundled font becomes a single-font family built from its font resource.
        Font[] childFunFonts = {fontres.ResourceFonts.font(R.font.font_childfun)};
        FontFamily childFun = FontFamilyKt.FontFamily(childFunFonts);
        Font[] chillRoundFonts = {fontres.ResourceFonts.font(R.font.font_chillround)};
        FontFamily chillRound = FontFamilyKt.FontFamily(chillRoundFonts);
        options[0] = new FontEntry(0, "系统无衬线", sansSerif);
        options[1] = new FontEntry(1, "衬线", serif);
        options[2] = new FontEntry(2, "ChildFun 童趣体", childFun);
        options[3] = new FontEntry(3, "ChillRound 圆体", chillRound);
        FONT_OPTIONS = collections.CollectionIndexes.listOf(options);
    }
}
