/*
 * Routes the log dialog's buttons. The positive button posts a log-upload event through the
 * activity. The neutral button shows a toast and calls AppEnvironment.notifyUpdate(true, 1) from
 * the service registry. The negative button, and any other which value, does nothing.
 */
package app.settings.listener;

import android.content.DialogInterface;

import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;

import net.telmeza.AppEnvironment;
import net.telmeza.ServiceRegistry;
import toast.ui.ToastUtils;

/**
 * 日志弹窗点击事件
 */
public class LogDialogClickListener implements DialogInterface.OnClickListener {

    public final AboutActivity activity;

    public LogDialogClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                AboutActivity.postLogUploadEvent(activity);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                ToastUtils.showText(activity.getApplicationContext(), "正在上传日志");
                ServiceRegistry.get(AppEnvironment.class).notifyUpdate(true, 1);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }

}
