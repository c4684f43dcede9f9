/*
 * Supplies the current time as a long, which SmoothedClock reads on every call.
 */
package app.selection.handle;

public interface TimeSource {
    long currentTime();
}
