/*
 * Posted by notifyStopListeners on the main thread. It calls onStop on each non-null listener and
 * then unregisters that listener from the manager.
 */
package app.circle.request;

import app.live.callback2.GenericCallback;

import java.util.List;

/**
 * 分发停止通知，并移除已通知的监听器
 */
public class StopNotifier implements Runnable {
    public final CircleRequestManager manager;

    public StopNotifier(CircleRequestManager manager) {
        this.manager = manager;
    }


    @Override
    public void run() {
        for (GenericCallback listener : (List<GenericCallback>) manager.getListeners()) {
            if (listener == null){
                continue;
            }
            listener.onStop();
            manager.removeListener(listener);
        }
    }
}
