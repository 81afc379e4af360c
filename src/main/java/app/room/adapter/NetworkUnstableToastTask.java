/*
 * Runnable that shows a toast warning that the network is unstable and viewers may see stutter,
 * but only while the module still has both an event service and an owner context.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;

public class NetworkUnstableToastTask implements Runnable {

    public final TRTCMediaModule owner;

    public NetworkUnstableToastTask(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (TRTCMediaModule.getEventService(owner) != null && TRTCMediaModule.getOwnerContext(owner) != null) {
            TRTCMediaModule.getEventService(owner).showToast("当前网络不稳定\n观众画面有可能卡顿", 1);
        }
    }

}
