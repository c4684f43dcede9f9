package AWlqa8MaT7Vh4LB;

import androidx.compose.runtime.Composer;

import ComposerHolder.ComposeSlotWriter;

import kotlin.jvm.functions.Function2;

/**
 * Home of the obfuscated name AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2, which the decompiled code uses for
 * Updater.set (set-impl, inline): a layout node's property, set when inserting or changed.
 */
public final class A4HFKgPnk9deO_2 {
    private A4HFKgPnk9deO_2() {
    }

    public static void Aef(Composer composer, Function2 setter, Object value) {
        ComposeSlotWriter.set(composer, setter, value);
    }
}
