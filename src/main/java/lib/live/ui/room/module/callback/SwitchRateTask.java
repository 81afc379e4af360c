package lib.live.ui.room.module.callback;

import com.tencent.ilive.commonpages.room.basemodule.BaseChangeVideoRateModule;

import app.live.api.toast.ToastHelper;

/**
 * Shows the video rate notice of BaseChangeVideoRateModule.switchRate: the text with its toast
 * type (1 a warning such as a stutter or a failed switch, 2 a successful switch).
 */
public class SwitchRateTask implements Runnable {
    public final BaseChangeVideoRateModule module;
    public final String text;
    public final int type;

    public SwitchRateTask(BaseChangeVideoRateModule module, String text, int type) {
        this.module = module;
        this.text = text;
        this.type = type;
    }

    @Override
    public void run() {
        ToastHelper toast = module.getServiceManager().getService(ToastHelper.class);
        if (toast != null) {
            toast.showToast(text, type);
        }
    }
}
