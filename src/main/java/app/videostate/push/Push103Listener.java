/*
 * Handles command 0x103 pushes by passing the payload to the service uncompressed; cmd and extInfo
 * are ignored.
 */
package app.videostate.push;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

class Push103Listener implements MessageHandler {
    private final VideoStateMessageService service;

    Push103Listener(VideoStateMessageService service) {
        this.service = service;
    }

    @Override
    public void handle(int cmd, byte[] data, MessageExtInfo extInfo) {
        // Appending a byte array to a string prints its type and hash, not its contents.
        service.getRoomProvider().getLogger().i("VideoStateMessageService", "mPushListener0x103,onPush,data:" + data);
        service.dispatchPush(data, false);
    }
}
