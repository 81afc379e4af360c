/*
 * Decodes a gear-change protobuf payload into a GearNotification and passes it to the listener of
 * the owning GearModule.
 */
package live.gear;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.trpcprotocol.ilive.iliveStreamControl.IliveStreamControl;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import live.dispatch.gear.GearNotification;

public class GearChangeHandler implements MessageHandler {

    public final GearModule module;

    public GearChangeHandler(GearModule module) {
        this.module = module;
    }

    @Override
    public void handle(int cmd, byte[] content, MessageExtInfo msgInfo) {
        try {
            // Malformed bytes throw InvalidProtocolBufferException. The message is then dropped
            // after printing the trace, and no listener is called.
            IliveStreamControl.NotifyGearChange pb = IliveStreamControl.NotifyGearChange.parseFrom(content);
            GearNotification msg = new GearNotification();
            msg.anchorId = pb.getAnchorId();
            msg.roomId = pb.getRoomId();
            msg.rawLevel = pb.getRawLevel();
            // The listener is read from the module at message time, so it must be set on the
            // module before any message arrives.
            GearModule.getGearListener(module).onGearChange(msg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
