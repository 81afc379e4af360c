/*
 * Handles an exit-dialog button press: it finishes the activity directly unless the app session
 * reports a guest user, in which case it posts a RoomCloseEvent on the room module's event bus
 * instead.
 */
package app.room.adapter;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.session.AppSession;
import app.player.lyrics.LyricManager;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.RoomCloseEvent;

public class ExitDialogListener implements CustomizedDialog.DialogBtnListener {
    public final RoomBizModule roomModule;
    public final FragmentActivity activity;

    public ExitDialogListener(RoomBizModule roomModule, FragmentActivity activity) {
        this.roomModule = roomModule;
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn actionBtn) {
        AppSession sessionService = LyricManager.getInstance().getConfig().getService(AppSession.class);
        // A missing session service counts as non-guest, so the activity is finished; only a
        // present session that reports guest takes the event path.
        if (sessionService == null || !sessionService.isGuest()) {
            activity.finish();
        } else {
            roomModule.getEventBus().post(new RoomCloseEvent());
        }
    }
}
