package lib.live.ui.room.module.callback;

import com.tencent.ilive.commonpages.room.basemodule.BaseChangeVideoRateModule;

import app.live.api.toast.ToastHelper;

/**
 * Shows a video rate trace message ("开始测速", a stutter inside the quiet period) as a plain
 * toast; the module posts it only for the sessions it checks first.
 */
public class SendRateEventTask implements Runnable {
    public final BaseChangeVideoRateModule module;
    public final String message;

    public SendRateEventTask(BaseChangeVideoRateModule module, String message) {
        this.module = module;
        this.message = message;
    }

    @Override
    public void run() {
        ToastHelper toast = module.getServiceManager().getService(ToastHelper.class);
        if (toast != null) {
            toast.showToast(message);
        }
    }
}
