/*
 * Opens guide-tips span actions with ActionUtils.openAction, using the held LoginActivity as the
 * context, and does nothing for a null action.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.loginimpl.ui.LoginActivity;

import net.telrador.ActionUtils;
import app.impression.guidetips.GuideTipsActionListener;

public class ActivityActionListener implements GuideTipsActionListener {
    /**
     * Held strongly for the listener's lifetime and used as the context for every action opened.
     */
    public final LoginActivity activity;

    public ActivityActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Action action, View view, Object extra) {
        if (action != null) {
            ActionUtils.openAction(activity, action);
        }
    }
}
