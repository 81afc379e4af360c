/*
 * Handles a click on the chat room option entry by asking the component's option listener for its
 * state. When the listener reports showing, it opens the option dialog on the apply-list tab;
 * otherwise, when it reports ready, it opens the start dialog. With no option listener, or in
 * neither state, the click is only reported.
 */
package chatroom.anchor.option;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;
import com.tencent.ilive.chatroomoptioncomponentinterface.AnchorChatRoomOptionComponent;

public class ChatRoomOptionClickListener implements View.OnClickListener {
    public final AnchorChatRoomOptionComponentImpl component;

    public ChatRoomOptionClickListener(AnchorChatRoomOptionComponentImpl anchorChatRoomOptionComponentImpl) {
        this.component = anchorChatRoomOptionComponentImpl;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        if (this.component.optionListener != null) {
            if (this.component.optionListener.isShowing()) {
                this.component.showOptionDialog(AnchorChatRoomOptionComponent.OptionTabIndex.INDEX_TAB_APPLY_LIST);
            } else if (this.component.optionListener.isReady()) {
                this.component.showStartDialog();
            }
        }
    }
}
