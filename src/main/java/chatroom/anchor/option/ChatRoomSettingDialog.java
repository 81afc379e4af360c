/*
 * Shows a 300 dp wide dialog holding one switch whose starting state comes from the callback's
 * isVerifyRequired and whose changes reach onVerifyChanged through VerifySwitchListener.
 */
package chatroom.anchor.option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.common.DisplayUtils;
import app.report.bind.ViewBinder;
import app.live.widget.dialog.BaseDialog;

public class ChatRoomSettingDialog extends BaseDialog {
    public View rootView;
    public SwitchCompat verifySwitch;
    public VerifyCallback callback;

    public interface VerifyCallback {
        void onVerifyChanged(boolean isChecked);

        boolean isVerifyRequired();
    }

    /**
     * Read by VerifySwitchListener on each change, so a callback set after creation still gets
     * changes, though it only seeds the switch if set before onCreateView.
     */
    public static VerifyCallback getCallback(ChatRoomSettingDialog dialog) {
        return dialog.callback;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtils.dpToPx(getContext(), 300.0F);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.dialog_chat_room_setting, container, false);
        verifySwitch = rootView.findViewById(ResourceIds.switch_need_verify);
        // Without a callback the switch keeps the state given by the layout.
        if (callback != null) {
            // The state is seeded before the listener is attached below, so this setChecked does
            // not call onVerifyChanged; attaching first would report the stored value back as a
            // change.
            verifySwitch.setChecked(callback.isVerifyRequired());
        }
        verifySwitch.setOnCheckedChangeListener(new VerifySwitchListener(this));
        ViewBinder.bind(ChatRoomSettingDialog.this, rootView);
        return rootView;
    }

    public void setCallback(VerifyCallback callback) {
        this.callback = callback;
    }
}
