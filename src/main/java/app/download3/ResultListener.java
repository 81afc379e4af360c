/*
 * Callback contract for per-file progress and for a single pass or fail result with a message.
 */
package app.download3;

public interface ResultListener {
    void onProgress(String fileName, int percent);

    void onCheckResult(boolean succes, String message);
}
