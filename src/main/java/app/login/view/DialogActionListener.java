/*
 * Opens guide-tips span actions with ActionUtils.openAction, using the held LoginDialog's context,
 * and drops null actions.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.loginimpl.ui.LoginDialog;

import net.telrador.ActionUtils;
import app.impression.guidetips.GuideTipsActionListener;

public class DialogActionListener implements GuideTipsActionListener {
    /**
     * Supplies only the context; the dialog is not dismissed when an action opens.
     */
    public final LoginDialog dialog;

    public DialogActionListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAction(Action action, View view, Object extra) {
        if (action != null) {
            ActionUtils.openAction(dialog.getContext(), action);
        }
    }
}
