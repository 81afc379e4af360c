/*
 * Settings button of the float-window dialog starts the float-window permission request through
 * the fragment.
 */
package e.n.e.fenrerix.fragment;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class FloatSettingsListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;
    /**
     * Activity captured by showFloatDialog and passed on to FWPermission.
     */
    public final Activity activity;

    public FloatSettingsListener(FenreRixFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        FenreRixFragment.requestFloatPermissionFor(fragment, activity);
    }
}
