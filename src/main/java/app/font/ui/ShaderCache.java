/*
 * Memoizes RuntimeShader objects by key in a HashMap, so ShaderUniforms.createShader runs once per
 * distinct key.
 */
package app.font.ui;

import android.graphics.RuntimeShader;

import java.util.HashMap;

public final class ShaderCache {
    public final HashMap shaders = new HashMap(4);

    public final RuntimeShader getShader(String key, String sksl) {
        // The lookup uses only the key; on a hit the sksl argument is ignored, even if it differs
        // from the source first cached under that key.
        Object existing = shaders.get(key);
        if (existing != null) {
            return (RuntimeShader) existing;
        }

        RuntimeShader newShader = ShaderUniforms.createShader(sksl);
        shaders.put(key, newShader);
        return newShader;
    }
}
