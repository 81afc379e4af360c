/*
 * Room component that gives out the TRTC room control service, a ChannelHost from getAudioConfig,
 * the sub-room RtcBridge and the room listener. It also applies MediaOptions per device id.
 */
package live.db.room;

import app.live.api.LiveComponent;
import e.n.f.channelapi.ChannelHost;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

public interface RoomService extends LiveComponent {

    TRTCRoomCtrlServiceInterface getRoomCtrlService();

    ChannelHost getAudioConfig();

    RtcBridge getSubRoomService();

    RoomListener getRoomListener();

    void setMediaOptions(long deviceId, MediaOptions mediaOptions);
}
