package app.music;

/**
 * Marker type for stats call outcomes.
 */
public interface StatsResult {
}
