/*
 * Handles the dialog's switch-account button. It dismisses the dialog itself and reports
 * onUnregisterResult(true) to the manager's listener, if one is set. No request is sent.
 */
package account.unregister;

import android.content.DialogInterface;

/**
 * 换账号登录按钮点击事件
 */
public class SwitchAccountClickListener implements DialogInterface.OnClickListener {

    public final UnregisterManager manager;

    public SwitchAccountClickListener(UnregisterManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (UnregisterManager.getCallback(manager) != null) {
            UnregisterManager.getCallback(manager).onUnregisterResult(true);
        }
    }
}
