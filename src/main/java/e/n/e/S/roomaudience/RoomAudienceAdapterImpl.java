/*
 * Adapts the room audience service to the room-audience UI. The two query methods and the event
 * registration each wrap the UI's callback in an object that logs, converts each AudienceUser to
 * an AudienceInfo through convertUser, and passes the result on. The AudienceService is resolved
 * once in the constructor and shared by all queries. The logger and reporter are fetched from the
 * builder's app services on each call. Debug messages from the callbacks reach the logger through
 * logDebugFor.
 */
package e.n.e.S.roomaudience;

import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.builder.ComponentBuilder;
import room.audience.ui.AudienceInfo;
import room.audience.ui.TextHolder;
import e.n.f.audience2.AudienceService;
import e.n.f.audience2.AudienceUser;

/**
 * Bridges AudienceService to the room-audience UI. Every user conversion goes through
 * copyUserInfo.
 */
public class RoomAudienceAdapterImpl implements RoomAudienceAdapter {

    /**
     * This is the builder whose registries the adapter reads. After construction, only its app
     * services are consulted.
     */
    public ComponentBuilder context;
    public final AudienceService userService;

    /**
     * AudienceService is resolved once here, so the context must already hold room services when
     * this is built.
     */
    public RoomAudienceAdapterImpl(ComponentBuilder componentcontext) {
        context = componentcontext;
        userService = context.getRoomServices().getService(AudienceService.class);
    }

    /**
     * Static entry point that the callback classes use to reach logDebug on a given adapter.
     */
    public static void logDebugFor(RoomAudienceAdapterImpl roomaudienceadapterimpl, String s) {
        roomaudienceadapterimpl.logDebug(s);
    }

    /**
     * Copies field by field into a new AudienceInfo and leaves the AudienceUser unchanged. A null
     * argument throws on the first field read.
     */
    public static AudienceInfo copyUserInfo(AudienceUser audienceuser) {
        AudienceInfo audienceinfo2 = new AudienceInfo();
        audienceinfo2.userId = audienceuser.uin;
        audienceinfo2.nickname = audienceuser.faceUrl;
        audienceinfo2.level = audienceuser.version;
        audienceinfo2.timestamp = audienceuser.tinyid;
        audienceinfo2.type = audienceuser.clientType;
        audienceinfo2.avatarUrl = audienceuser.nickName;
        audienceinfo2.roomId = audienceuser.enterTime;
        audienceinfo2.data = audienceuser.extraData;
        audienceinfo2.title = audienceuser.logoFullUrl;
        audienceinfo2.content = audienceuser.businessUid;
        audienceinfo2.count = audienceuser.initialClientType;
        System.currentTimeMillis();
        // Every converted entry is marked visible.
        audienceinfo2.visible = true;
        return audienceinfo2;
    }

    /**
     * Example: on thread 12, "query success..." is logged as "{12} robin debug: query success...".
     */
    public final void logDebug(String s) {
        Logger3 logger3 = getLogger();
        Object aobj[] = new Object[2];
        aobj[0] = Long.valueOf(Thread.currentThread().getId());
        aobj[1] = s;
        logger3.i("RoomAudienceAdapterImpl", String.format("{%s} robin debug: %s", aobj));
    }

    public static AudienceInfo convertUser(AudienceUser audienceuser) {
        return copyUserInfo(audienceuser);
    }

    @Override
    public Logger3 getLogger() {
        return context.getAppServices().getService(Logger3.class);
    }

    @Override
    public ReportService getDataReporter() {
        return context.getAppServices().getService(ReportService.class);
    }

    @Override
    public TextHolder getPanConfig() {
        TextHolder textholder = new TextHolder();
        textholder.text = "";
        return textholder;
    }

    @Override
    public void queryRankUserList(long anchorUin, long roomId, RoomAudienceAdapter.ISeverUIBack iseveruiback) {
        // The result arrives later on the rank-list callback, which sets muted on each entry
        // before calling the UI back.
        userService.fetchUsersSince(anchorUin, roomId, new RoomAudienceRankListCallback(this, iseveruiback));
    }

    @Override
    public void queryUserList(long roomId, int sessionId, RoomAudienceAdapter.ISeverUIBack iseveruiback) {
        // Results go through the user-list callback, which converts entries without setting muted.
        userService.fetchUsers(roomId, sessionId, new RoomAudienceUserListCallback(this, iseveruiback));
    }

    @Override
    public void registerUserChangeEvent(RoomAudienceAdapter.IUserUIEvent iuseruievent) {
        // Wraps the UI event sink in a new listener object on each call and adds it to the
        // audience service.
        userService.addListener(new RoomAudienceUserEventCallback(this, iuseruievent));
    }

    @Override
    public void onEnterRoom() {
        userService.onEnterRoom();
    }

    @Override
    public void onExitRoom() {
    }
}
