/*
 * Passes composer, setter and value straight to RuntimeKit.setNode and returns nothing. Callers
 * here give the setter before the value.
 */
package app.session;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import runtime.RuntimeKit;

/**
 * Home of the name app.session.Updater, which the decompiled report sheet uses for the runtime's
 * Updater.set on a layout node. Only the members that a caller needs stand here.
 */
public final class Updater {
    private Updater() {
    }

    /** Updater.set(composer, value, setter). */
    public static void set(Composer composer, Function2 setter, Object value) {
        RuntimeKit.setNode(composer, setter, value);
    }
}
