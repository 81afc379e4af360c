/*
 * Handles a button press on the dialog that ReportReasonCallback.onOtherClicked shows: it closes
 * the dialog and opens the link held in a string resource through an ACTION_VIEW intent.
 */
package app.live.sytato;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import app.minicard.ui.StringIds;

/**
 * 对话框按钮点击：打开 url_12318 链接
 */
public class JumpDialogCallback implements CustomizedDialog.OnBtnClickListener {
    public final ReportReasonCallback outer;

    public JumpDialogCallback(ReportReasonCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        // The pressed button is not checked, so any button routed here opens the link.
        dialog.dismiss();
        LiveMiniCardComponentImpl.getContext(this.outer.component).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(LiveMiniCardComponentImpl.getContext(this.outer.component).getString(StringIds.url_12318))));
    }
}
