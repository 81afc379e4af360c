/*
 * Bridges the input component's send click to the module event bus as a SendChatMessageEvent.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseInputModule;
import com.tencent.ilive.pages.room.events.SendChatMessageEvent;
import com.tencent.ilive.uicomponent.inputcomponent_interface.SendClickCallback;

public class SendClickAdapter implements SendClickCallback {
    public final BaseInputModule module;
    public SendClickAdapter(BaseInputModule module) { this.module = module; }

    @Override
    public void send(String content) {
        // The content is passed on as typed, with no trimming or empty check here.
        module.getEvent().post(new SendChatMessageEvent(content));
    }
}
