package app.roomservice;

import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;

import app.live.biz.linkmicdata.SytaToApi;
import app.live.room.api.RoomContext;
import app.player.lyrics.LyricManager;

/**
 * The link mic of the entered room: leaving the room closes a link or an open link-mic switch
 * that is still running.
 */
public class ConfigControlInfo {
    public final RoomContext roomContext;

    public ConfigControlInfo(RoomContext roomContext) {
        this.roomContext = roomContext;
    }

    public void release() {
        SytaToApi sytaToApi = LyricManager.getInstance().getSource().getService(SytaToApi.class);
        if (sytaToApi != null && (sytaToApi.getLinkingState() == SytaToLinkingState.LINGKING
                || sytaToApi.getOpenState() == SytaToOpenState.OPENING)) {
            roomContext.getLogger().i("RoomService", "closing the link mic of the room left");
            sytaToApi.closeSytaTo(null);
        }
    }
}
