/*
 * Single-method callback, with no arguments and no result, fired through onReady.
 */
package app.live.context;

public interface ReadyCallback {

    void onReady();
}
