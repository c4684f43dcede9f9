/*
 * The two axes a SwipeController can be configured with.
 */
package app.net.stream;

public enum Orientation {
    Vertical,
    Horizontal
}
