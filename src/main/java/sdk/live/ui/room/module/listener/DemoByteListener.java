/*
 * Message handler tied to the demo module; its handle method ignores the type, bytes and extra
 * info, so messages passed to it have no effect.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.DemoModule;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

public class DemoByteListener implements MessageHandler {
    public final DemoModule module;
    public DemoByteListener(DemoModule module) { this.module = module; }

    @Override
    public void handle(int type, byte[] bytes, MessageExtInfo msgExtInfo) {
    }
}
