/*
 * Reads six Compose alignments into static fields once at class load. center and topStart place
 * content on both axes, for Box. start and centerHorizontally are horizontal only, for Column
 * children, and top and centerVertically are vertical only, for Row children.
 */
package app.ui.core;

import androidx.compose.ui.Alignment;

/**
 * Home of the name app.ui.core.Alignments, which the decompiled code uses for the alignments of
 * Alignment.Companion. Only the members that a caller needs stand here.
 */
public final class Alignments {
    private Alignments() {
    }

    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
}
