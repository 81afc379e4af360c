/*
 * Listens for violation strikes. It logs the strike type and message, then shows each non-empty
 * message in a one-button dialog on the given context. The button uses DismissDialogListener,
 * which only closes the dialog.
 */
package app.room.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.PunishNoticeModule;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceInterface;

import e.n.e.dialog.DialogFactory;
import app.live.ids2.ColorRes2;

public class PunishNoticeListener implements ViolationStrikeServiceInterface.ViolationStrikeListener {
    public final Context context;
    public final PunishNoticeModule punishNoticeModule;

    public PunishNoticeListener(PunishNoticeModule module, Context context) {
        punishNoticeModule = module;
        this.context = context;
    }

    @Override
    public void onViolationStrike(ViolationStrikeServiceInterface.StrikeType strikeType, String msg) {
        //兜底处理
        if (TextUtils.isEmpty(msg)) {
            // A null or empty message returns here, before any logging or dialog.
            return;
        }
        // The context must be a FragmentActivity. It supplies the resources for the button color
        // and the fragment manager used to show the dialog.
        FragmentActivity activity = (FragmentActivity) context;
        punishNoticeModule.getModuleLog().i("PunishNoticeModule",
                "on PunishNotice,"
                        + "type: " + strikeType
                        + " msg: " + msg);

        CustomizedDialog dialog = DialogFactory.createOneButtonDialog(context, null, msg, "确定",
                new DismissDialogListener(this));
        dialog.setButtonTextColor(activity.getResources().getColor(ColorRes2.app_theme_color));
        // Each strike builds and shows a new dialog under the tag supervise.
        dialog.show(activity.getSupportFragmentManager(), "supervise");
    }
}
