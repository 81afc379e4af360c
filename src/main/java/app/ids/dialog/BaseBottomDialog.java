package app.ids.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.live.widget.dialog.BaseDialog;

/**
 * A dialog without a title docked at the bottom of the screen, as wide as the screen and as high as
 * getDialogHeight() (in pixels). Subclasses build their view in onCreateView.
 */
public abstract class BaseBottomDialog extends BaseDialog {

    /**
     * Height of the dialog window in pixels.
     */
    public abstract int getDialogHeight();

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = getDialogHeight();
        window.setAttributes(params);
    }
}
