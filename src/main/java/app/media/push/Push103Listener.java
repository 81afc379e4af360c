/*
 * Handles pushes on channel 0x103. Each push is logged and a null payload is dropped. Any other
 * payload goes to processRoomState with the flag false, so it is parsed as it arrived.
 */
package app.media.push;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

public class Push103Listener implements MessageHandler {
    public final VideoPushManager owner;

    public Push103Listener(VideoPushManager outer) {
        owner = outer;
    }

    @Override
    public void handle(int cmdType, byte[] data, MessageExtInfo messageExtInfo) {

        owner.sdk.getLogger().i(VideoPushManager.TAG, "mPushListener0x103,onPush,data:" + data);
        if (data == null) {
            return;
        }
        owner.processRoomState(data, false);
    }
}
