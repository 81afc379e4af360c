package app.live.room.api;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.session.AppSession;

/**
 * What the room service works with: the app session, the room's status, the data reporter and the
 * logger.
 */
public interface RoomContext {
    AppSession getAppInfo();

    RoomStatusInterface getRoomStatus();

    ReportService getDataReporter();

    Logger3 getLogger();
}
