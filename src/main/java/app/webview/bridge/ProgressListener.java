/*
 * A listener with one callback for an int progress value and a separate ready callback.
 */
package app.webview.bridge;

public interface ProgressListener {

    void onProgress(int progress);

    void onReady();
}
