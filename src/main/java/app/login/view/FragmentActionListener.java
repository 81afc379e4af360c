/*
 * Opens guide-tips span actions, such as the privacy link in LoginFragment's tip, with
 * ActionUtils.openAction and the fragment's context.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.datamodel.litejce.Action;

import net.telrador.ActionUtils;
import app.impression.guidetips.GuideTipsActionListener;

public class FragmentActionListener implements GuideTipsActionListener {
    /**
     * Set by initPrivacyTip, which passes in the fragment itself.
     */
    public final LoginFragment fragment;

    public FragmentActionListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(Action action, View view, Object extra) {
        if (action != null) {
            ActionUtils.openAction(fragment.getContext(), action);
        }
    }
}
