/*
 * Static helpers around Android's RuntimeShader. One builds a shader from source text, and three
 * set its float uniforms named angle, falloff and amount.
 */
package app.font.ui;

import android.graphics.RuntimeShader;

public abstract class ShaderUniforms {
    public static void setAngle(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("angle", f);
    }

    public static void setFalloff(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("falloff", f);
    }

    public static void setAmount(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("amount", f);
    }

    public static RuntimeShader createShader(String str) {
        return new RuntimeShader(str);
    }
}
