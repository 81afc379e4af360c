/*
 * Receives the link a share produced.
 */
package app.live.api.share;

public interface ShareCallback {
    void onResult(ShareLink link);
}
