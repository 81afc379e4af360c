/*
 * Read-only view of an entered room: its EnterRoomInfo, role and room type. It also gives stream
 * config as a SytaToAvListener, video config, and audio config as a ChannelHost.
 */
package live.db.room;

import app.live.context.LiveContext;
import e.n.f.channelapi.ChannelHost;
import app.sytato.avinfo.SytaToAvListener;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;

public interface RoomSession extends LiveContext {

    EnterRoomInfo getEnterRoomInfo();

    int getRole();

    int getRoomType();

    SytaToAvListener getStreamConfig();

    VideoConfigProvider getVideoConfig();

    ChannelHost getAudioConfig();
}
