/*
 * Exposes Unit.INSTANCE as the constant A2A3, for Java code that must return or pass a Unit value.
 */
package CyAjc61OwLmM;

import kotlin.Unit;

/**
 * Home of the name CyAjc61OwLmM.AFcGYzjgBf_9_2, which the decompiled code uses for kotlin.Unit.
 * Only the members that a caller needs stand here.
 */
public final class AFcGYzjgBf_9_2 {
    /** Unit.INSTANCE. */
    public static final Unit A2A3 = Unit.INSTANCE;

    private AFcGYzjgBf_9_2() {
    }
}
