/*
 * Caches Alignment.Companion values as static constants, plus wrapped copies typed for Row and Box
 * callers. The wrappers are built from the fields above them during class initialisation. They
 * must stay below the fields they wrap, or they would wrap null.
 */
package ui;

import androidx.compose.ui.Alignment;

/**
 * Home of the name ui.Alignments, which the decompiled report sheet uses for Alignment.Companion.
 * Only the members that a caller needs stand here.
 */
public final class Alignments {
    private Alignments() {
    }

    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();

    // The same, typed as the decompiled effects sheet (app/playlist/AudioEffectsPanel) names them.
    public static final VerticalAlignment centerVertically = new VerticalAlignment(CENTER_VERTICALLY);
    public static final VerticalAlignment top = new VerticalAlignment(TOP);
    /**
     * Not wrapped: this is the same object as START.
     */
    public static final Alignment.Horizontal start = START;
    public static final Alignment2D center = new Alignment2D(CENTER);
}
