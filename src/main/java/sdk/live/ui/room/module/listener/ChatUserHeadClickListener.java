/*
 * Turns a click on a chat item's sender into a ClickUserHeadEvent, tagged as coming from chat, and
 * posts it on the module's event bus.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.model.OnClickChatItemListener;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;

import app.ixrevio.state.RecordInfo;
import chat.message.SenderInfo;

public class ChatUserHeadClickListener implements OnClickChatItemListener {
    public final BaseChatModule module;

    public ChatUserHeadClickListener(BaseChatModule module) {
        this.module = module;
    }

    @Override
    public void onClickItem(SenderInfo info) {
        // The sender's uin, nickname and client type are carried in the RecordInfo's startTime,
        // title and duration fields, so receivers must read them from those fields.
        RecordInfo uid = new RecordInfo();
        uid.startTime = info.uin;
        uid.title = info.nickname;
        uid.duration = info.clientType;
        ClickUserHeadEvent clickEvent = new ClickUserHeadEvent(uid, MiniCardClickFrom.CHAT);
        module.getEvent().post(clickEvent);
    }
}
