/*
 * Implements every TaskListener callback; onStart, onProgress and onEnd have empty bodies, while
 * onSuccess and onFail never return normally.
 */
package app.task.listener;

public class TaskListenerAdapter implements TaskListener {

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess() {
        // 直接抛出 NullPointerException
        throw null;
    }

    @Override
    public void onFail() {
        // 直接抛出 NullPointerException
        throw null;
    }

    @Override
    public void onEnd() {

    }
}
