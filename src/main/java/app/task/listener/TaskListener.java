/*
 * Task lifecycle callbacks: start, integer progress, success or failure, and end.
 */
package app.task.listener;

public interface TaskListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onFail();

    void onEnd();
}
