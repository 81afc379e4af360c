/*
 * Handles the message sent by the orientation check. When the room's original orientation and the
 * phone's current orientation disagree, it sends an exposure report and shows a one-button warning
 * dialog. In every case it then stops orientation listening, resets the tick count and cancels the
 * orientation timer, which ends the periodic check.
 */
package app.room.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.pages.room.bizmodule.PhoneOrientationMoudle;
import com.tencent.ilivesdk.phoneorientationservice_interface.PhoneOrientationServiceInterface;

import e.n.e.dialog.DialogFactory;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;

public class OrientationHandlerCallback implements Handler.Callback {
    public final PhoneOrientationMoudle orientationModule;

    public OrientationHandlerCallback(PhoneOrientationMoudle moudle) {
        orientationModule = moudle;
    }

    @Override
    public boolean handleMessage(Message msg) {
        String message = "";
        // Only originalOrientation 2 with a PORTRAIT reading, or 1 with a LANDSCAPE reading,
        // selects a message. Every other pair leaves message empty, so no report or dialog
        // follows.
        if (orientationModule.originalOrientation == 2
                && orientationModule.getOrientationService().getOrientation()
                == PhoneOrientationServiceInterface.Orientation.PORTRAIT) {
            message = "请切换为横屏直播，否则用户观看的画面颠倒";
        } else if (orientationModule.originalOrientation == 1
                && orientationModule.getOrientationService().getOrientation()
                == PhoneOrientationServiceInterface.Orientation.LANDSCAPE) {
            message = "请切换为竖屏直播，否则用户观看的画面颠倒";
        }
        if (!TextUtils.isEmpty(message)) {
            // One exposure report is sent per prompt, before the dialog is shown. programId is
            // read from the room of the module's room holder, so the room must be entered.
            EventBuilder event = orientationModule.getServiceManager().getService(ReportService.class)
                    .newEvent();
            event.setTag("room_app");
            event.setSubCategory("直播间");
            event.setName("mood_windows");
            event.setMessage("弹窗");
            event.setKey("view");
            event.setValue("曝光");
            event.addKeyValue("program_id", orientationModule.getRoomComponentHolder().getRoomComponent().programId);
            event.addKeyValue("room_mode", 2);
            event.send();
            // The dialog has an empty title. The host context must be a FragmentActivity, or the
            // cast below throws.
            DialogFragment dialog = DialogFactory.createOneButtonDialogWithOption(orientationModule.getRootContext(), "", message,
                    "我知道了", true);
            FragmentManager fm = ((FragmentActivity) PhoneOrientationMoudle.getHostContext(orientationModule)).getSupportFragmentManager();
            dialog.show(fm, "PhoneOrientationMoudle");
        }
        // The teardown runs whether or not a dialog was shown.
        orientationModule.getOrientationService().stopListening();
        orientationModule.setTickCount(0);
        orientationModule.getOrientationTimer().cancel();
        // Returning false tells Handler that this callback did not consume the message, so the
        // Handler's own handleMessage also runs.
        return false;
    }
}
