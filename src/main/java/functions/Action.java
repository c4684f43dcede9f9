package functions;

import kotlin.jvm.functions.Function0;

/**
 * Home of the name functions.Action, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses for a click action without arguments: a kotlin Function0.
 */
public interface Action extends Function0 {
}
