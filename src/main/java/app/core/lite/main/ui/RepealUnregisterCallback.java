package app.core.lite.main.ui;

import android.content.DialogInterface;

import com.tencent.videolite.android.ui.HomeActivity;

import app.label.view.LoadingDialogUtils;
import app.live.callback2.ActionCallback;
import toast.ui.ToastUtils;

/**
 * Result of "repeal unregister" in Home's account-cancelled dialog: on success the dialog closes
 * and the user logs in again; on failure the message is shown and the dialog stays.
 */
public class RepealUnregisterCallback implements ActionCallback {
    public final HomeActivity activity;
    public final DialogInterface dialog;

    public RepealUnregisterCallback(HomeActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        LoadingDialogUtils.dismissLoadingSafely();
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.logout(true);
    }

    @Override
    public void onFailure(int code, String msg) {
        LoadingDialogUtils.dismissLoadingSafely();
        if (activity.isFinishing()) {
            return;
        }
        ToastUtils.showTextDefault(activity, msg + "(" + code + ")");
    }
}
