package functions;

import kotlin.jvm.functions.Function3;

/**
 * Home of the name functions.TriFunction, which the decompiled effects sheet
 * (app/playlist/AudioEffectsPanel) implements as a composable content lambda: a kotlin Function3.
 */
public interface TriFunction extends Function3 {
}
