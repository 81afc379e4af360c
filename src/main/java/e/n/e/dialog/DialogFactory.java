/*
 * Static helpers that build a CustomizedDialog and fill in its title, message and buttons. Every
 * builder starts from createBaseDialog, sets the title, attaches either left and right buttons or
 * one middle button with their listeners, and turns off cancelling. An empty or null title sends
 * the message through setMessageWithoutTitle instead of setMessage. The returned dialog is only
 * configured; nothing here shows it.
 */
package e.n.e.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.ilive.dialog.CustomizedDialog;

public class DialogFactory {

    public static CustomizedDialog createDialog(Context context, String title, String content, String btn1Text, String btn2Text, CustomizedDialog.OnBtnClickListener btn1Action, CustomizedDialog.OnBtnClickListener btn2Action) {
        Log.i("DiaLog", "createDialog");
        CustomizedDialog dialog = createBaseDialog(context);
        dialog.setTitleText(title);
        dialog.setLeftBtn(btn1Text, btn1Action);
        dialog.setRightBtn(btn2Text, btn2Action);
        dialog.setCancelable(false);
        // TextUtils.isEmpty is true for both null and "", so a missing title selects the
        // title-less message call.
        if (TextUtils.isEmpty(title)) {
            dialog.setMessageWithoutTitle(content);
        } else {
            dialog.setMessage(content);
        }
        return dialog;
    }

    /**
     * Same setup as createDialog, but it also calls setDismissOnBtnClick(false), so the button
     * click handlers in this package leave the dialog open and the listener must close it.
     */
    public static CustomizedDialog createDialogNotCancelable(Context context, String title, String content, String btn1Text, String btn2Text, CustomizedDialog.OnBtnClickListener btn1Action, CustomizedDialog.OnBtnClickListener btn2Action, boolean cancelable) {
        Log.i("DiaLog", "createDialog");
        CustomizedDialog dialog = createBaseDialog(context);
        dialog.setTitleText(title);
        dialog.setLeftBtn(btn1Text, btn1Action);
        dialog.setRightBtn(btn2Text, btn2Action);
        dialog.setCancelable(false);
        dialog.setDismissOnBtnClick(false);
        if (TextUtils.isEmpty(title)) {
            dialog.setMessageWithoutTitle(content);
        } else {
            dialog.setMessage(content);
        }
        return dialog;
    }

    /**
     * Same steps as createDialog, without the log line.
     */
    public static CustomizedDialog createConfirmDialog(Context context, String title, String content, String btn1Text, String btn2Text, CustomizedDialog.OnBtnClickListener btn1Action, CustomizedDialog.OnBtnClickListener btn2Action) {
        CustomizedDialog dialog = createBaseDialog(context);
        dialog.setTitleText(title);
        dialog.setLeftBtn(btn1Text, btn1Action);
        dialog.setRightBtn(btn2Text, btn2Action);
        dialog.setCancelable(false);
        if (TextUtils.isEmpty(title)) {
            dialog.setMessageWithoutTitle(content);
        } else {
            dialog.setMessage(content);
        }
        return dialog;
    }

    public static CustomizedDialog createOneButtonDialog(Context context, String title, String content, String btnText, CustomizedDialog.OnBtnClickListener action) {
        Log.i("DiaLog", "createOneBtnDialog,one");
        CustomizedDialog dialog = createBaseDialog(context);
        dialog.setTitleText(title);
        dialog.setMiddleBtn(btnText, action);
        dialog.setCancelable(false);
        if (TextUtils.isEmpty(title)) {
            dialog.setMessageWithoutTitle(content);
        } else {
            dialog.setMessage(content);
        }
        return dialog;
    }

    /**
     * Passes a DismissButtonHandler when dismissOnClick is true and null otherwise. The single
     * button then either closes the dialog itself or has no listener attached.
     */
    public static CustomizedDialog createOneButtonDialogWithOption(Context context, String title, String content, String btnText, boolean dismissOnClick) {
        Log.i("DiaLog", "createOneBtnDialog,two");
        return createOneButtonDialog(context, title, content, btnText, dismissOnClick ? new DismissButtonHandler() : null);
    }

    /**
     * Every builder above starts here. The dialog is created with the fixed
     * StringRes2.dialog_simple_layout value.
     */
    public static CustomizedDialog createBaseDialog(Context context) {
        Log.i("DiaLog", "createDialogInternal");
        return CustomizedDialog.create(context, StringRes2.dialog_simple_layout);
    }
}
