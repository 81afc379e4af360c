/*
 * Posted by notifySuccess. It hands one result to every non-null listener of the manager.
 */
package app.circle.request;

import app.live.callback2.GenericCallback;
import app.live.model2.BaseResult;

import java.util.List;

/**
 * 分发请求结果给注册的监听器
 * 仅在运行中分发，跳过为空的监听器
 */
public class SuccessNotifier implements Runnable {
    public final CircleRequestManager manager;
    public final BaseResult item;

    public SuccessNotifier(CircleRequestManager manager, BaseResult item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        // running is checked when the posted task runs, not when it was posted, so a result posted
        // just before pause or stop is dropped.
        if (!manager.running.get()) {
            return;
        }
        for (GenericCallback listener : (List<GenericCallback>) manager.getListeners()) {
            if (listener == null){
                continue;
            }
            listener.onSuccess(item);
        }
    }
}
