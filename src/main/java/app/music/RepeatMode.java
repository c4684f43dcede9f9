/*
 * The declaration order matches the player's numbers: OFF, ONE and ALL have ordinals 0, 1 and 2.
 */
package app.music;

/**
 * Repeat setting of the player (setting "repeat_mode", default OFF): OFF plays the queue once, ONE
 * repeats the current song, ALL repeats the queue. The player takes them as 0, 1 and 2.
 */
public enum RepeatMode {
    OFF,
    ONE,
    ALL
}
