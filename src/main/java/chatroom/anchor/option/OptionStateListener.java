/*
 * When the start dialog confirms, notifies the component's option listener that the chat room
 * started, then dismisses the start dialog; the dismissal happens even when no listener is set.
 */
package chatroom.anchor.option;

import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;

public class OptionStateListener implements StartChatRoomDialog.StartListener {
    public final AnchorChatRoomOptionComponentImpl component;

    public OptionStateListener(AnchorChatRoomOptionComponentImpl anchorChatRoomOptionComponentImpl) {
        this.component = anchorChatRoomOptionComponentImpl;
    }

    @Override
    public void onStart() {
        if (this.component.optionListener != null) {
            this.component.optionListener.onChatRoomStarted();
        }
        this.component.dismissStartDialog();
    }
}
