/*
 * Extends DialogInterface with a nested callback that receives the CommonDialog when it is shown.
 */
package app.label.view;

import android.content.DialogInterface;

import com.tencent.videolite.android.business.framework.dialog.CommonDialog;

public interface DialogCallback extends DialogInterface {
    public interface ShowCallback {
        void onShow(CommonDialog dialog);
    }
}
