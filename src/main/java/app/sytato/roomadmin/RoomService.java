package app.sytato.roomadmin;

import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;

import app.live.api.LiveComponent;

/**
 * Room supervision service: mute and admin flags, chat bans, kick-outs and reports for one room.
 * init hands it the room before any getter is used.
 */
public interface RoomService extends LiveComponent {
    void init(RoomContext context);

    RoomMuteApi getMuteApi();

    RoomAdminApi getAdminApi();

    RoomAdminProxy getAdminProxy();

    ReportInterface getReport();

    /** Refreshes the reason menus and report reasons from the server. */
    void release();
}
