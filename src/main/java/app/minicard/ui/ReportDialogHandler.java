/*
 * Handles a button press on the confirmation dialog opened by ReportReasonHandler.onOtherClicked.
 * It dismisses the dialog, then opens the URL held in the url_12318 string resource with a VIEW
 * intent.
 */
package app.minicard.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;

public class ReportDialogHandler implements CustomizedDialog.OnDialogBtnClickListener {
    public final ReportReasonHandler parent;

    public ReportDialogHandler(ReportReasonHandler reportReasonHandler) {
        this.parent = reportReasonHandler;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
        // The component's context is used both to read the string and to start the activity.
        MiniCardComponentImpl.getContext(parent.impl).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MiniCardComponentImpl.getContext(parent.impl).getString(StringIds.url_12318))));
    }
}
