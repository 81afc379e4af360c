/*
 * Builds and shows a modal text-input dialog. It can be prefilled, and the text is passed to an
 * InputCallback when the positive button is pressed.
 */
package app.live.ui.commonpages.devoption;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.common.DisplayUtils;

import com.tencent.videolivekaibo.R;
import welnotro.res.ViewIds;

public class InputDialogs {

    /**
     * Called with the entered string only from the positive button. Closing the dialog any other
     * way never invokes it.
     */
    public interface InputCallback {
        void onInput(String input);
    }

    public static void showInputDialog(Activity activity, String title, String okButton, String pendingText, InputCallback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null);
        final EditText editText = (EditText) dialogView.findViewById(ViewIds.dialog_edit_text);
        // Null or empty pendingText leaves the field at its layout default.
        if (!TextUtils.isEmpty(pendingText)) {
            editText.setText(pendingText);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AppDialog)
                .setTitle(title)
                .setView(dialogView)
                .setPositiveButton(okButton, new EditTextConfirmListener(callback, editText))
                .create();
        // The window is adjusted after create() and before show(), so the dialog is first shown
        // with these attributes.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 90% of the screen width, truncated by the int cast. For example, a 1081-pixel
        // screen gives 972.9, which becomes 972.
        params.width = (int) (0.90f * DisplayUtils.getScreenWidth(activity));
        params.gravity = Gravity.CENTER;
        dialog.show();
    }
}
