/*
 * Handles pushes on channel 0x4b. Each push is logged and a null payload is dropped. Any other
 * payload goes to processRoomState with the flag true, so StreamReader.readPrefixedBytes extracts
 * the body before parsing.
 */
package app.media.push;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

public class Push4bListener implements MessageHandler {
    public final VideoPushManager owner;

    public Push4bListener(VideoPushManager outer) {
        owner = outer;
    }

    @Override
    public void handle(int cmdType, byte[] data, MessageExtInfo messageExtInfo) {

        owner.sdk.getLogger().i(VideoPushManager.TAG, "mPushListener0x4b,onPush,data:" + data);
        if (data == null) {
            return;
        }
        owner.processRoomState(data, true);
    }
}
