/*
 * Sealed stats outcome that permits only SummaryResult, WrongFormat and Unreadable as
 * implementations.
 */
package app.music;

public sealed interface StatsResult permits SummaryResult, WrongFormat, Unreadable {
}
