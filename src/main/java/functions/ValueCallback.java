package functions;

import kotlin.jvm.functions.Function1;

/**
 * Home of the name functions.ValueCallback, which the decompiled effects sheet
 * (app/playlist/AudioEffectsPanel) uses for a callback with one value: a kotlin Function1.
 */
public interface ValueCallback extends Function1 {
}
