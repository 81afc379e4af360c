/*
 * Reacts to send-chat-message events by setting a fixed text on the demo module's component.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.DemoModule;
import com.tencent.ilive.pages.room.events.SendChatMessageEvent;

public class DemoSendObserver implements Observer<SendChatMessageEvent> {
    public final DemoModule module;

    public DemoSendObserver(DemoModule module) { this.module = module; }

    @Override
    public void onChanged(@Nullable SendChatMessageEvent sendChatMessageEvent) {
        if (sendChatMessageEvent != null) {
            // Only the arrival of the event matters: its content is never read, and null events
            // are skipped.
            DemoModule.getDemoComponent(module).setText("收到Event");
        }
    }
}
