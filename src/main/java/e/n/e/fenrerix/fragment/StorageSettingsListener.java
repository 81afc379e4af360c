/*
 * Settings button of the storage dialog closes the dialog and the permission guide, opens the
 * app's system settings, clears the storage dialog field, then reports a click.
 */
package e.n.e.fenrerix.fragment;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.common.ActivityHelper;
import app.player.lyrics.LyricManager;

public class StorageSettingsListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;

    public StorageSettingsListener(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
        FenreRixFragment.dismissRequestFragment(fragment);
        ActivityHelper.openAppSettings(fragment.getContext());
        // Null lets showStorageDialog build and report a fresh dialog on the next denial.
        FenreRixFragment.setStorageDialog(fragment, null);
        EventBuilder builder = LyricManager.getInstance().getConfig().getService(ReportService.class).newEvent();
        builder.setTag("authority_page");
        builder.setSubCategory("权限页面");
        builder.setName("window");
        builder.setMessage("用户权限");
        builder.setKey("click");
        builder.setValue("权限页面弹窗点击");
        builder.addKeyValue("zt_str1", "2");
        // zt_str2 2 separates this settings click from the cancel click, which sends 1.
        builder.addKeyValue("zt_str2", "2");
        // Adds room id, program id and the login uid before sending.
        fragment.reportToAnalytics(builder);
    }
}
