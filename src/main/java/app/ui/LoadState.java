/*
 * Has only LOADING, so any non-null LoadState value is LOADING.
 */
package app.ui;

/** How far a sheet's content has loaded (the comments and NetEase list sheets set LOADING when opened). */
public enum LoadState {
    LOADING
}
