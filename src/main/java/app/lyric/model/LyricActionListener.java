/*
 * Callback with three no-argument hooks for the start, success and failure of a lyric action.
 */
package app.lyric.model;

public interface LyricActionListener {
    void onStart();
    void onSuccess();
    void onFailure();
}
