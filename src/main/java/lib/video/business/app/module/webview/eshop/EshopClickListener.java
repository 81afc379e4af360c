package lib.video.business.app.module.webview.eshop;

import android.content.DialogInterface;

import com.tencent.videolite.android.business.webview.eshop.EshopDialog;

import app.glue.EshopLauncher;

/**
 * Default buttons of the shop dialog: "确定" opens the shop management mini program, "取消" only
 * closes (the builder dismisses the dialog after either button).
 */
public class EshopClickListener implements DialogInterface.OnClickListener {
    public final EshopDialog.EshopDialogBuilder builder;

    public EshopClickListener(EshopDialog.EshopDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            EshopLauncher.getInstance().launchMiniProgram();
        }
    }
}
