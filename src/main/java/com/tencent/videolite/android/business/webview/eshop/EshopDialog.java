/*
 * Dialog built through CommonDialog's builder pattern. EshopDialogBuilder wires one shared
 * EshopClickListener to both the cancel and the confirm button and styles them, and its newDialog
 * creates an EshopDialog from the stored context.
 */
package com.tencent.videolite.android.business.webview.eshop;

import com.tencent.videolivekaibo.R;

import android.content.Context;
import android.content.DialogInterface;

import com.tencent.videolite.android.business.framework.dialog.CommonDialog;

import lib.video.business.app.module.webview.eshop.EshopClickListener;

public class EshopDialog extends CommonDialog {

    public EshopDialog(final Context context) {
        super(context);
    }

    public EshopDialog(final Context context, final int theme) {
        super(context, theme);
    }

    public EshopDialog(final Context context, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class EshopDialogBuilder extends CommonDialog.Builder {

        public DialogInterface.OnClickListener clickListener;

        public EshopDialogBuilder(Context context) {
            super(context);
            // initListener must run before initButtons, because the buttons take clickListener and
            // would otherwise receive null.
            initListener();
            initButtons();
        }

        @Override
        public CommonDialog newDialog() {
            // Uses only the builder's context, so the theme and cancel options of the other
            // constructors are not applied here.
            return new EshopDialog(params.context);
        }

        public final void initListener() {
            clickListener = new EshopClickListener(this);
        }

        public final void initButtons() {
            // Both buttons share one listener, which can tell them apart by the which argument
            // that DialogInterface.OnClickListener receives.
            setButton(BUTTON_NEGATIVE, "取消", clickListener);
            setButtonStyle(BUTTON_NEGATIVE, R.color.c2);
            setButton(BUTTON_POSITIVE, "确定", clickListener);
            setButtonStyle(BUTTON_POSITIVE, R.color.c4);
            setViewRes(1);
            setButtonColor(BUTTON_POSITIVE, 1);
            setButtonColor(BUTTON_NEGATIVE, 1);
            setButtonAttr(BUTTON_POSITIVE, R.color.white);
            setButtonAttr(BUTTON_NEGATIVE, R.color.white);
            setDismissOnButtonClick(true);
        }
    }
}
