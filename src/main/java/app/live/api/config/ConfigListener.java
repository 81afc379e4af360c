/*
 * Callbacks for a download from a URL to a local save path: progress with length, percent and
 * speed, state changes, success and failure.
 */
package app.live.api.config;

public interface ConfigListener {
    void onFail(int errorCode, String url, String savePath);

    void onDownloadStateChanged(int state, String url, String savePath, int errorCode);

    void onSuccess(String url, String savePath);

    void onProgress(String url, long totalLength, int percent, int speed);
}
