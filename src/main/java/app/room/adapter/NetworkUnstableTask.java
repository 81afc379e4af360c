package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.TRTCScreenCapModule;

public class NetworkUnstableTask implements Runnable {

    public final TRTCScreenCapModule screenCapModule;

    public NetworkUnstableTask(TRTCScreenCapModule screenCapModule) {
        this.screenCapModule = screenCapModule;
    }

    @Override
    public void run() {
        // The tip is shown only while both the toast and the context exist. Otherwise the
        // run does nothing.
        if (screenCapModule.toast != null && screenCapModule.context != null) {
            screenCapModule.toast.showToast("当前网络不稳定\n观众画面有可能卡顿", 1);
        }
    }
}
