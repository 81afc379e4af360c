/*
 * Builds the admin feature objects for one room from a single RoomContext in init, hands four of
 * them out through the RoomService getters, and releases three in onDestroy. release sends menu
 * and report-reason queries instead of freeing anything, and it uses adminMenu and report
 * directly, so init must run first.
 */
package e.n.f.roomadmin;

import android.content.Context;

import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;

import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.RoomAdminProxy;
import app.sytato.roomadmin.RoomContext;
import app.sytato.roomadmin.RoomMuteApi;
import app.sytato.roomadmin.RoomService;

/**
 * Creates the admin feature objects for one room and hands them out through the RoomService
 * getters.
 */
public class RoomAdminComponent implements RoomService {
    public RoomAdminImpl roomAdmin;
    public KickOutRoomImpl moderatorAdmin;
    public BanChatImpl adminMenu;
    public ReportImpl report;
    public PersonalMessageImpl blacklist;

    public RoomContext context;

    @Override
    public RoomMuteApi getMuteApi() {
        return roomAdmin;
    }

    @Override
    public RoomAdminApi getAdminApi() {
       return adminMenu;
    }

    @Override
    public void onCreate(Context appContext) {

    }

    @Override
    public void init(RoomContext rtc) {
        context = rtc;
        // Constructing RoomAdminImpl opens its push channel on the context right away.
        roomAdmin = new RoomAdminImpl(context);
        adminMenu = new BanChatImpl(context);
        moderatorAdmin = new KickOutRoomImpl(context);
        report = new ReportImpl(context);
        blacklist = new PersonalMessageImpl(context);
    }

    @Override
    public ReportInterface getReport() {
        return report;
    }

    @Override
    public RoomAdminProxy getAdminProxy() {
        return moderatorAdmin;
    }

    /**
     * Only roomAdmin, moderatorAdmin and blacklist are released and nulled; adminMenu and report
     * stay set, so their getters keep returning them.
     */
    @Override
    public void onDestroy() {
        if (roomAdmin != null) {
            roomAdmin.release();
            roomAdmin = null;
        }

        if (moderatorAdmin != null) {
            moderatorAdmin.release();
            moderatorAdmin = null;
        }

        if (blacklist != null) {
            blacklist.release();
            blacklist = null;
        }
    }

    @Override
    public void release() {
        // Sources 1 and 2 are echoed to onMenuList, telling the two menu replies apart;
        // moderatorAdmin is checked because onDestroy may have nulled it.
        adminMenu.queryAdminMenu(1);
        if (moderatorAdmin != null) {
            moderatorAdmin.queryAdminMenu(2);
        }
        report.fetchReportReasons();
    }

}
