package app.push;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;

import app.live.api.LiveComponent;
import app.live.api.sdk.message.MessageChannel;

/**
 * The room's message push service: hands out message channels, takes the room to poll
 * (sendWithExt, sendAck) and the push data that arrives for it.
 */
public interface PushClientFactory extends LiveComponent {

    MessageChannel getMessageChannel();

    void sendWithExt(int type, long roomId, String channelId, String programId);

    void sendAck(int type, long roomId, String channelId);

    void onPushData(int cmd, byte[] data, int len, long uid, MsgSpeed speed);

    /** Told the poll interval that the server asks for. */
    interface Listener {
        void onTime(long time);
    }
}
