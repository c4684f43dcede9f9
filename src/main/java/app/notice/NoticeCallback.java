/*
 * Success and failure callback pair, with a shared default instance.
 */
package app.notice;

public interface NoticeCallback {

    callback.DefaultCallback DEFAULT = new callback.DefaultCallback(24);

    void onSuccess();
    void onFailure();
}
