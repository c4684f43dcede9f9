/*
 * Maps one float to another; FloatUpdater and AnimationSuspendLambda call it.
 */
package app.net.stream;

public interface FloatTransform {
    float invoke(float f);
}
