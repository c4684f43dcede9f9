/*
 * Two aliases read from Alignments at class initialisation, so each is the very object held by
 * Alignments.TOP and Alignments.CENTER.
 */
package ui;

import androidx.compose.ui.Alignment;

/**
 * Home of the name ui.AlignmentValues, which the decompiled report sheet uses for the values of
 * Alignment.Companion. Only the members that a caller needs stand here.
 */
public final class AlignmentValues {
    private AlignmentValues() {
    }

    public static final Alignment.Vertical TOP = Alignments.TOP;
    public static final Alignment CENTER = Alignments.CENTER;
}
