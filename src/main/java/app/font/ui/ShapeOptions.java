package app.font.ui;

import material.Typography;

import text.TextStyle;

import fonts.Font;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import com.bellazo.musiccloud.R;

import java.util.List;

/**
 * Font choices offered in settings, indexed 0 to 3 in the same order as FONT_OPTIONS.
 */
public abstract class ShapeOptions {
    public static final List FONT_OPTIONS;

    public static final fonts.FontFamily fontFamilyAt(int index) {
        // The index goes through a range helper with bounds 0 and 3 before lookup, and a missing
        // entry or null family falls back to sans-serif.
        FontOption option = (FontOption) collections.CollectionUtils.getOrNull(AntiFRpGw_2.AaA0kA4B_bYqmW8T(index, 0, 3), FONT_OPTIONS);
        fonts.FontFamily fontFamily;
        if (option != null) {
            fontFamily = option.fontFamily;
            if (fontFamily != null) {
                return fontFamily;
            }
        }
        fontFamily = fonts.FontFamily.SANS_SERIF;
        return fontFamily;
    }

    /**
     * Builds a five-level type scale for one family; headline and caption also set letter spacing,
     * which is why their masks differ from the other three.
     */
    public static final Typography typographyFor(fonts.FontFamily fontFamily) {
        fonts.FontWeight headlineWeight = fonts.FontWeight.BOLD;
        long headlineSize = textunit.SpUnits.sp(34);
        long headlineSpacing = textunit.SpUnits.sp(-0.5);
        TextStyle headline = new TextStyle(0L, headlineSize, headlineWeight, fontFamily, headlineSpacing, null, 0, 0L, 16777049);
        fonts.FontWeight titleWeight = fonts.FontWeight.SEMI_BOLD;
        long titleSize = textunit.SpUnits.sp(22);
        TextStyle title = new TextStyle(0L, titleSize, titleWeight, fontFamily, 0L, null, 0, 0L, 16777177);
        fonts.FontWeight mediumWeight = fonts.FontWeight.MEDIUM;
        long bodySize = textunit.SpUnits.sp(16);
        TextStyle body = new TextStyle(0L, bodySize, mediumWeight, fontFamily, 0L, null, 0, 0L, 16777177);
        fonts.FontWeight labelWeight = fonts.FontWeight.NORMAL;
        long labelSize = textunit.SpUnits.sp(14);
        TextStyle label = new TextStyle(0L, labelSize, labelWeight, fontFamily, 0L, null, 0, 0L, 16777177);
        long captionSize = textunit.SpUnits.sp(11);
        long captionSpacing = textunit.SpUnits.sp(1);
        TextStyle caption = new TextStyle(0L, captionSize, mediumWeight, fontFamily, captionSpacing, null, 0, 0L, 16777049);
        return new Typography(headline, title, body, label, caption, 15166);
    }

    static {
        FontOption[] options = new FontOption[4];
        fonts.GenericFontFamily sansSerif = fonts.FontFamily.SANS_SERIF;
        // The results of these typographyFor calls are discarded; only the families go into
        // FONT_OPTIONS.
        typographyFor(sansSerif);
        fonts.GenericFontFamily serif = fonts.FontFamily.SERIF;
        typographyFor(serif);
        Font[] childFunFonts = {fontres.ResourceFonts.font(R.font.font_childfun)};
        fonts.FontListFamily childFun = new fonts.FontListFamily(collections.ArrayUtils.asList(childFunFonts));
        Font[] chillRoundFonts = {fontres.ResourceFonts.font(R.font.font_chillround)};
        fonts.FontListFamily chillRound = new fonts.FontListFamily(collections.ArrayUtils.asList(chillRoundFonts));
        // Each option's id matches its position, which fontFamilyAt relies on.
        options[0] = new FontOption(0, "系统无衬线", sansSerif);
        options[1] = new FontOption(1, "衬线", serif);
        options[2] = new FontOption(2, "ChildFun 童趣体", childFun);
        options[3] = new FontOption(3, "ChillRound 圆体", chillRound);
        FONT_OPTIONS = collections.CollectionIndexes.listOf(options);
    }
}
