/*
 * Receives the outcome of the admin fetch started by RoomAdminListDialog.fetchAdmins and passes it
 * back to that dialog, clearing the dialog's loading flag. Each callback first checks the dialog's
 * adapter, which onDismiss sets to null, so results that arrive after dismissal are dropped.
 */
package room.admin.ui;

import java.util.List;

import app.accompany.api.AccompanyHost;
import app.accompany.api.model.SimpleUserInfo;

public class AdminFetchCallback implements AccompanyHost.SongListCallback {

    public final RoomAdminListDialog dialog;

    public AdminFetchCallback(RoomAdminListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSongList(List<SimpleUserInfo> data, int count) {
        if (null == dialog.adapter) {
            return;
        }
        dialog.loading = false;
        dialog.showAdminList(data, count);
    }

    @Override
    public void onSongListResult(boolean success, int viewId, String desc) {
        if (null == dialog.adapter) {
            return;
        }

        dialog.loading = false;

        // A true flag routes to showTimeout, and false routes to showError with viewId and desc as
        // the code and message.
        if (success) {
            dialog.showTimeout();
        } else {
            dialog.showError(viewId, desc);
        }
    }
}
