/*
 * Implements the room service. It records the enter-room request, runs the enter, query, check and
 * exit calls through CdnPicTester, and routes results back to a RoomCallback through observer
 * objects built around this instance. attachContext must run before the exit and error paths,
 * because it creates the status report and the two managers those paths use. onCreate supplies the
 * application Context that enterRoom passes on. The static accessors let observer classes in the
 * package read and write shared fields such as liveInfo and pendingPair. Both exit methods release
 * the managers and clear the stored request and exit reason.
 */
package app.roomservice;

import android.content.Context;
import android.util.Pair;

import com.tencent.ilivesdk.roomservice.request.RoomServiceException;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;

import app.session.AppSessionEditor;
import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.common.ChineseNumberFormatter;
import app.live.room.api.GiftResService;
import app.live.room.api.RoomCallback;
import app.live.room.api.RoomContext;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.roomservice.report.LiveRoomStatusReport;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RoomServiceImpl implements GiftResService {

    /**
     * Room details for the current session. getLiveId and both exit methods treat null as "no
     * room".
     */
    public RoomAudienceInfo liveInfo;
    public EnterRoomInfo enterRoomInfo;
    public Context appContext;
    public RoomContext roomContext;
    public LiveRoomStatusReport statusReport;

    public ConfigHolder roomManager;

    public  final String TAG="RoomService";
    public ConfigControlInfo linkManager;

    /**
     * Pair received while liveInfo was still null, kept for a later attach. queryEnterRoom clears
     * it before each new query.
     */
    public Pair<byte[], Integer> pendingPair = null;

    // 供同包回调类使用的静态访问方法
    public static RoomAudienceInfo liveInfoOf(RoomServiceImpl service) {
        return service.liveInfo;
    }

    public static LiveRoomStatusReport statusReportOf(RoomServiceImpl service) {
        return service.statusReport;
    }

    public static ConfigHolder roomManagerOf(RoomServiceImpl service) {
        return service.roomManager;
    }

    public static Pair<byte[], Integer> pendingPairOf(RoomServiceImpl service) {
        return service.pendingPair;
    }

    public static RoomContext roomContextOf(RoomServiceImpl service) {
        return service.roomContext;
    }

    public static ConfigControlInfo linkManagerOf(RoomServiceImpl service) {
        return service.linkManager;
    }

    /**
     * Returns the value just stored, the same way a Java assignment expression does.
     */
    public static RoomAudienceInfo setLiveInfo(RoomServiceImpl service, RoomAudienceInfo liveInfo) {
        service.liveInfo = liveInfo;
        return liveInfo;
    }

    public static String setExitReason(RoomServiceImpl service, String exitReason) {
        service.exitReason = exitReason;
        return exitReason;
    }

    public static String buildRoomIdFor(RoomServiceImpl service, RoomComponent roomInfo) {
        return service.buildRoomId(roomInfo);
    }

    public static Pair<byte[], Integer> setPendingPair(RoomServiceImpl service, Pair<byte[], Integer> pendingPair) {
        service.pendingPair = pendingPair;
        return pendingPair;
    }

    public static void attachPairTo(RoomServiceImpl service, Pair<byte[], Integer> pair, RoomAudienceInfo liveInfo) {
        service.attachPair(pair, liveInfo);
    }

    public static void reportErrorTo(RoomServiceImpl service, Throwable e, RoomCallback callback) {
        service.reportError(e, callback);
    }

    @Override
    public RoomAudienceInfo getLiveInfo() {
        return liveInfo;
    }

    @Override
    public long getLiveId() {
        // 0 when there is no liveInfo or no live program info.
        long liveId = 0;
        if (liveInfo != null && liveInfo.liveInfo != null) {
            liveId = liveInfo.liveInfo.liveId;
        }
        return liveId;
    }

    @Override
    public EnterRoomInfo getEnterRoomInfo() {
        return enterRoomInfo;
    }

    @Override
    public void onCreate(Context context) {
        this.appContext = context;
    }

    @Override
    public void onDestroy() {
        // Each field is null-checked because these fields stay null until attachContext runs.
        // After releasing, an empty string is passed to the room status's E.
        if (roomManager != null) {
            roomManager.release();
        }
        if (linkManager != null) {
            linkManager.release();
        }
        if (roomContext != null) {
            roomContext.getRoomStatus().E("");
        }
    }

    @Override
    public void enterRoom(final EnterRoomInfo enterRoomInfo, final RoomCallback callback) {
        // 记录进房间信息
        this.enterRoomInfo = enterRoomInfo;
        Logger2.getInstance().log("开播请求", TAG, "enterRoom" + "--request = " + enterRoomInfo);

        // Only an app-info object that is an AppSessionEditor is flagged as entering; any other
        // app-info type is left untouched.
        if (roomContext != null && roomContext.getAppInfo() != null &&
                roomContext.getAppInfo() instanceof AppSessionEditor) {
            ((AppSessionEditor) roomContext.getAppInfo()).setEnteringRoom(true);
        }
        //请求
        CdnPicTester.enterRoom(appContext, roomContext, enterRoomInfo, new EffectDownloader(this,callback));
    }

    @Override
    public void queryEnterRoom(EnterRoomInfo enterRoomInfo, RoomCallback callback) {
        this.enterRoomInfo = enterRoomInfo;
        pendingPair = null;
        // The query runs on the io scheduler, and the observer's handlers run on the Android main
        // thread.
        CdnPicTester.queryEnterRoom(roomContext, enterRoomInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigFetcher(this,callback));
    }

    // 主播退房
    @Override
    public void exitRoomAsAnchor(RoomCallback callback) {
        RoomComponent mRoomInfo = null;
        if (getLiveInfo() != null) {
            mRoomInfo = getLiveInfo().roomInfo;
        }
        // Without room details the callback fails with code -1 and an empty message, but the
        // cleanup below runs in both branches.
        if (mRoomInfo == null) {
            callback.onFail(-1, "");
        } else {
            reportAssistEvent("主播退房", "exit", "调用退房请求");
            Logger2.getInstance().log("主播调用退房请求", TAG, "room info = " + mRoomInfo);
            CdnPicTester.exitRoomAsAnchor(roomContext, mRoomInfo);
            // onSuccess is called as soon as the exit call returns; this method does not wait for
            // any result.
            callback.onSuccess();
        }
        // A forced heartbeat (mustReport true) bypasses the interval check and is sent on every
        // exit, before the managers are released and the request and exit reason are reset.
        statusReport.reportHeartBeat(true);
        roomManager.release();
        linkManager.release();
        enterRoomInfo = null;
        exitReason = "";
    }


    @Override
    public void attachContext(RoomContext roomContext) {
        this.roomContext = roomContext;
        // statusReport has to exist before ConfigHolder is constructed, because it is passed to
        // that constructor.
        this.statusReport = new LiveRoomStatusReport(roomContext.getDataReporter(), roomContext.getRoomStatus());
        this.roomManager = new ConfigHolder(roomContext, statusReport);
        this.linkManager = new ConfigControlInfo(roomContext);
        //初始化RoomId
        if (roomContext != null && ChineseNumberFormatter.isBlank(roomContext.getRoomStatus().bb())) {

            // A random UUID string is stored only when bb() is blank; an existing non-blank value
            // is kept.
            String uuid = UUID.randomUUID().toString();
            this.roomContext.getRoomStatus().E(uuid);
        }
    }

    /**
     * Set through setExitReason and reset to empty by both exit methods.
     */
    public String exitReason = "";

    /**
     * 构建唯一的Id
     */
    public final String buildRoomId(RoomComponent roomInfo) {
        if (roomInfo != null) {
            // The expression concatenates as text. For example, anchorId "1001", operationId "7"
            // and a clock of 5000 ms give "100175000". A null roomInfo gives "".
            return roomInfo.anchorId + roomInfo.operationId + System.currentTimeMillis();
        }
        return "";
    }

    // 普通用户退房
    @Override
    public void exitRoomAsAudience(RoomCallback callback) {
        RoomComponent mRoomInfo = null;
        if (getLiveInfo() != null) {
            mRoomInfo = getLiveInfo().roomInfo;
        }
        // Same flow as exitRoomAsAnchor, except for the assist-event message and the missing
        // Logger2 line; a -1 failure still leads to the cleanup below.
        if (mRoomInfo == null) {
            callback.onFail(-1, "");
        } else {
            reportAssistEvent("观众进退房", "exit", "调用退房请求");
            CdnPicTester.exitRoomAsAudience(roomContext, mRoomInfo);
            callback.onSuccess();
        }
        statusReport.reportHeartBeat(true);
        roomManager.release();
        linkManager.release();
        enterRoomInfo = null;
        exitReason = "";
    }

    /**
     * 辅助上报
     */
    public final void reportAssistEvent(String msg, String subType1, String subType2) {

        // Does nothing before attachContext. Otherwise it sends one event tagged debugStatistic
        // and named audience for both exit kinds: msg is the message, subType1 the key and
        // subType2 the value, and the event is marked sync.
        if (roomContext != null) {
            EventBuilder eventBuilder = roomContext.getDataReporter().newEvent();
            eventBuilder.setTag("debugStatistic");
            eventBuilder.setSubCategory("辅助上报");
            eventBuilder.setName("audience");
            eventBuilder.setMessage(msg);
            eventBuilder.setKey(subType1);
            eventBuilder.setValue(subType2);
            eventBuilder.setSync(true);
            eventBuilder.send();
        }
    }
    @Override
    public void checkEnterRoom(EnterRoomInfo enterRoomInfo, RoomCallback callback) {
        // Unlike queryEnterRoom, this neither records enterRoomInfo nor clears pendingPair.
        // EnterRoomObserver receives the pair on the main thread.
        CdnPicTester.checkEnterRoom(roomContext,enterRoomInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnterRoomObserver(this,callback));
    }

    // 附加额外数据
    public final void attachPair(Pair<byte[], Integer> pair, RoomAudienceInfo liveInfo) {
        // Every part must be present and pair.second must be nonzero. For example, a pair of
        // (bytes, 0) is ignored and extraInfo stays unchanged.
        if (pair != null && pair.first != null && pair.second != 0 && liveInfo != null && liveInfo.extraInfo != null) {
            liveInfo.extraInfo.extraData = pair.first;
            liveInfo.extraInfo.extraType = pair.second;
        }
    }

    public final void reportError(Throwable e, RoomCallback callback) {
        String errorMsg = e.getMessage();
        // The code stays 0 for any throwable that is not a RoomServiceException, and getMessage
        // may yield null, which is passed on as is.
        int errorCode = 0;
        if (e instanceof RoomServiceException) {
            errorCode = ((RoomServiceException) e).getErrorCode();
        }
        // The callback is notified first; the logging that follows needs roomContext to be
        // attached.
        callback.onFail(errorCode, errorMsg);
        roomContext.getLogger().i(TAG, "errorCode : " + errorCode + " errorMsg : " + errorMsg);
    }
}
