/*
 * Handles pushes on channel 0x3a. Each push is logged and a null payload is dropped. Any other
 * payload goes to processManualCtrl, which applies beauty settings and logs bitrate and cut
 * commands.
 */
package app.media.push;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

public class Push3aListener implements MessageHandler {
    public final VideoPushManager owner;

    public Push3aListener(VideoPushManager outer) {
        owner = outer;
    }

    @Override
    public void handle(int cmdType, byte[] data, MessageExtInfo messageExtInfo) {

        owner.sdk.getLogger().i(VideoPushManager.TAG, "mPushListener0x3a,onPush,data:" + data);
        if (data == null) {
            return;
        }

        owner.processManualCtrl(data);


    }
}
