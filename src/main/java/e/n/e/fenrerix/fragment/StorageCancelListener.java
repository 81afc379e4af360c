/*
 * Cancel button of the storage settings dialog reports a click event, then closes the dialog and
 * the permission guide and clears the storage dialog field.
 */
package e.n.e.fenrerix.fragment;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.player.lyrics.LyricManager;

public class StorageCancelListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;

    public StorageCancelListener(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        EventBuilder builder = LyricManager.getInstance().getConfig().getService(ReportService.class).newEvent();
        builder.setTag("authority_page");
        builder.setSubCategory("权限页面");
        builder.setName("window");
        builder.setMessage("用户权限");
        builder.setKey("click");
        builder.setValue("权限页面弹窗点击");
        // zt_str1 2 matches the storage exposure event; zt_str2 1 marks a cancel, where
        // StorageSettingsListener sends 2.
        builder.addKeyValue("zt_str1", "2");
        builder.addKeyValue("zt_str2", "1");
        // reportToAnalytics adds room id, program id and the login uid, then sends the event.
        fragment.reportToAnalytics(builder);
        dialog.dismiss();
        FenreRixFragment.dismissRequestFragment(fragment);
        FenreRixFragment.setStorageDialog(fragment, null);
    }
}
