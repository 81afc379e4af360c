/*
 * Callback receiving a single int progress value from its caller.
 */
package app.download.client;

public interface ProgressListener {
    void onProgress(int progress);
}
