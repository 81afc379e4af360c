/*
 * Connects the settings dialog's verify switch to the component's option listener: the current
 * setting is read from it and changes are forwarded to it. Without a listener, verification reads
 * as not required and changes are dropped.
 */
package chatroom.anchor.option;

import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;

public class SwitchStateListener implements ChatRoomSettingDialog.VerifyCallback {
    public final AnchorChatRoomOptionComponentImpl component;

    public SwitchStateListener(AnchorChatRoomOptionComponentImpl anchorChatRoomOptionComponentImpl) {
        this.component = anchorChatRoomOptionComponentImpl;
    }

    @Override
    public boolean isVerifyRequired() {
        if (this.component.optionListener != null) {
            return this.component.optionListener.isVerifyRequired();
        }
        return false;
    }

    @Override
    public void onVerifyChanged(boolean needVerify) {
        if (this.component.optionListener != null) {
            this.component.optionListener.onVerifyChanged(needVerify);
        }
    }
}
