/*
 * Supplies the session, the download service and the room status that effect components read for
 * the current room.
 */
package effect.api;

import app.live.api.config.ConfigService;
import app.session.AppSession;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

public interface RoomContext {
    public AppSession getAccountInfo();

    public ConfigService getDownloader();

    public RoomStatusInterface getRoomStatus();
}
