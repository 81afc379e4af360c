/*
 * Handles command 0x4b pushes by passing the payload to the service flagged as gzip, so it is
 * decompressed before parsing.
 */
package app.videostate.push;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

class Push4bListener implements MessageHandler {

    private final VideoStateMessageService service;

    Push4bListener(VideoStateMessageService service) {
        this.service = service;
    }

    @Override
    public void handle(int cmd, byte[] data, MessageExtInfo extInfo) {
        service.getRoomProvider().getLogger().i("VideoStateMessageService", "mPushListener0x4b,onPush,data:" + data);
        // true selects the gzip path in processPushMsg; cmd and extInfo are unused.
        service.dispatchPush(data, true);
    }
}
