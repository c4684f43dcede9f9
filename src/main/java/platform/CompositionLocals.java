/*
 * Exposes the platform's LocalDensity as a constant read once at class initialisation; its current
 * value is read inside a composition.
 */
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Home of the name platform.CompositionLocals, which the decompiled report sheet uses for the
 * platform's composition locals. Only the members that a caller needs stand here.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** LocalDensity. */
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
}
