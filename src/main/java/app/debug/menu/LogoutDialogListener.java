package app.debug.menu;

import android.content.DialogInterface;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.core.lite.main.login.LogoutHelper;

/**
 * "退出登录" confirm dialog: OK logs out of the app account and the live business; the page then
 * closes through its login listener. Cancel only closes the dialog.
 */
public class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final PersonalCenterActivity activity;

    public LogoutDialogListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        LogoutHelper.getInstance().logout();
        LiveLoginManager.getInstance().logout();
    }
}
