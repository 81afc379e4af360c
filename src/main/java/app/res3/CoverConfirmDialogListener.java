/*
 * Handles the choices in the photo-source dialog. Each choice first reports a choice code: 2 for
 * select photo, 1 for take photo, 0 for cancel. Each photo choice then closes the dialog and
 * starts the album or camera flow, but only when the component's callback exists and passes its
 * check.
 */
package app.res3;

import com.tencent.ilive.covercomponent.CoverComponentImpl;

import e.n.e.photoselect.SelectPhotoDialog;

public class CoverConfirmDialogListener implements SelectPhotoDialog.SelectPhotoCallback {

    public final CoverComponentImpl component;
    public final SelectPhotoDialog dialog;

    public CoverConfirmDialogListener(CoverComponentImpl component, SelectPhotoDialog dialog) {
        this.component = component;
        this.dialog = dialog;
    }

    @Override
    public void onSelectPhoto() {
        CoverReporter.getInstance().reportCoverChoiceClick(2);
        if (component.callback != null) {
            // If this check fails, the dialog stays open and the album is not started, but the
            // choice has already been reported.
            if (component.callback.isShowing()) {
                dialog.dismissAllowingStateLoss();
                component.startAlbumActivity();
            }
        }
    }

    @Override
    public void onTakePhoto() {
        CoverReporter.getInstance().reportCoverChoiceClick(1);
        if (component.callback != null) {
            // This path checks isEnabled, while the select path checks isShowing, so the same
            // callback can allow one choice and block the other.
            if (component.callback.isEnabled()) {
                dialog.dismissAllowingStateLoss();
                component.capturePhoto();
            }
        }
    }

    @Override
    public void cancel() {
        dialog.dismissAllowingStateLoss();
        CoverReporter.getInstance().reportCoverChoiceClick(0);
    }
}
