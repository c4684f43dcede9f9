package app.player;

/**
 * What a failed load retries (the view model keeps it as its retryTarget): the recommendations, the
 * library, or the search. SwitchMaps and the retry action map it by ordinal, in this order.
 */
public enum Screen {
    RECOMMENDATIONS,
    LIBRARY,
    SEARCH
}
