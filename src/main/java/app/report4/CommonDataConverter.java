/*
 * Fills string maps with reporting parameters taken from a ReportService.Host. putAppParams and
 * putBusinessParams write user and session fields from AppSession into a map the caller passes,
 * while buildLiveParams builds a new map of "livesdk_"-prefixed fields. Room values come from the
 * host's RoomStatusInterface, read by string key through B. Each method stops early when host or
 * its app info is null.
 */
package app.report4;

import android.text.TextUtils;

import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.common.IntUtils;
import app.live.api.log.Logger2;
import app.live.api.report.ReportService;
import app.session.AppSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报参数转换工具类
 */
public class CommonDataConverter {

    /**
     * Writes into the caller's map, replacing any existing values for these keys; without room
     * status it stops after client_type, so sdk_version and platform are not written.
     */
    public static void putAppParams(ReportService.Host host, Map<String,String> params) {
        if(host == null || host.getAppInfo() == null || params == null) {
            return;
        }

        AppSession appSession = host.getAppInfo();
        params.put("uid", String.valueOf(appSession.getUid()));
        params.put("userid", appSession.getBusinessUid());
        params.put("uid_type", String.valueOf(loginTypeCode(appSession.getLoginType())));
        params.put("genid", appSession.getGenId());
        params.put("fromid", appSession.getFromId());
        params.put("source", appSession.getSource());
        params.put("appid", appSession.getAppId());

        // Default value, replaced below only in the audInRoom scene when AnchorClientType parses
        // as an int.
        params.put("appid_anchor", appSession.getAppId());

        params.put("client_type", String.valueOf(appSession.getClientType()));

        RoomStatusInterface roomStatusInterface = host.getRoomStatus();
        if(roomStatusInterface == null) {
            return;
        }

        // The report scene picks which room keys are added; any other scene adds none of them.
        String reportScene = roomStatusInterface.B("reportScene");
        if( "audInRoom".equals(reportScene) ) {
            try {
                // A missing or non-numeric AnchorClientType makes parseInt throw
                // NumberFormatException, which is caught, so appid_anchor keeps the app id.
                params.put("appid_anchor", String.valueOf(IntUtils.compressValue(Integer
                        .parseInt(roomStatusInterface.B("AnchorClientType")))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            params.put("anchor", roomStatusInterface.B("anchor"));
            params.put("nowid", roomStatusInterface.B("explicitId"));
            params.put("roomid", roomStatusInterface.B("roomId"));
            params.put("program_id", roomStatusInterface.B("programId"));
            params.put("room_type", roomStatusInterface.B("roomType"));
            params.put("room_mode", roomStatusInterface.B("roomMode"));
            params.put("channel_id", roomStatusInterface.B("slideChannelId"));
            params.put("channel_room_id", roomStatusInterface.B("slideChannelRoomId"));
        } else if( "startLive".equals(reportScene) ) {
            params.put("roomid", roomStatusInterface.B("roomId"));
            params.put("program_id", roomStatusInterface.B("programId"));
            // When starting a live, the current user is the anchor, so the session uid is used.
            params.put("anchor", String.valueOf(appSession.getUid()));
        }
        // Written for every scene once room status is present.
        params.put("sdk_version","3.2.0.542");
        params.put("platform","Android");
    }

    /**
     * Writes only uid, business_uid and client_type, with the same early return as putAppParams.
     */
    public static void putBusinessParams(ReportService.Host host, Map<String,String> params) {

        if(host == null || host.getAppInfo() == null || params == null) {
            return;
        }

        AppSession appSession = host.getAppInfo();
        params.put("uid", String.valueOf(appSession.getUid()));
        params.put("business_uid", appSession.getBusinessUid());
        params.put("client_type", String.valueOf(appSession.getClientType()));
    }


    /**
     * WX gives 0, QQ gives 1, GUEST gives 2; null or any other type gives -1.
     */
    public static int loginTypeCode(LoginType type){
        int loginCode = -1;
        if(type != null) {
            switch (type) {
                case GUEST:
                    loginCode = 2;
                    break;
                case QQ:
                    loginCode = 1;
                    break;
                case WX:
                    loginCode = 0;
                    break;
            }
        }
        return loginCode;
    }

    private static final String TAG = "CommonDataConverter";

    /***
     * 通用的上报参数生成函数
     *
     */
    public static Map<String, String> buildLiveParams(ReportService.Host host) {
        // Always returns a non-null map, empty when app info or room status is missing.
        Map<String, String> results = new HashMap<>();

        if(host == null || host.getAppInfo() == null || host.getRoomStatus() == null) {
            return results;
        }

        RoomStatusInterface roomStatus = host.getRoomStatus();

        results.put("livesdk_program_id", roomStatus.B("programId"));
        results.put("livesdk_roomid", roomStatus.B("roomId"));

        results.put("livesdk_entity_type", String.valueOf(roomStatus.ja()));
        results.put("livesdk_session_id", String.valueOf(roomStatus.yb()));

        // Unlike putAppParams there is no fallback: if AnchorClientType fails to parse,
        // livesdk_appid is left out.
        try {
            results.put("livesdk_appid", String.valueOf(IntUtils.compressValue(Integer
                    .parseInt(roomStatus.B("AnchorClientType")))));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        results.put("livesdk_platform_id", "2"); // android 填2
        results.put("livesdk_sdk_version", "3.2.0.542");

        AppSession appSession = host.getAppInfo();
        // The room's anchor value wins; when it is empty, the current uid is used only for an
        // ANCHOR room type, otherwise livesdk_anchor_uid is absent.
        if (!TextUtils.isEmpty(roomStatus.B("anchor"))) {
            results.put("livesdk_anchor_uid", roomStatus.B("anchor"));
        } else if (RoomStatusInterface.LiveRoomType.ANCHOR.equals(roomStatus.Ca())){
            results.put("livesdk_anchor_uid", String.valueOf(appSession.getUid()));
        }
        results.put("livesdk_uid", String.valueOf(appSession.getUid()));
        results.put("livesdk_client_type", String.valueOf(appSession.getClientType()));

        // Test sessions report "test", all others "formal".
        results.put("livesdk_env", appSession.isTestEnv() ? "test" : "formal");

        // Only these two modes set the jalnevia keys, with type "0" or "1". Any other mode leaves
        // both keys out.
        if(roomStatus.H() == RoomStatusInterface.AnchorLiveMode.CHAT_ROOM){
            results.put("livesdk_jalnevia_type", "0");
            results.put("livesdk_jalnevia_id", roomStatus.B("link_mic_id"));
        }else if(roomStatus.H() == RoomStatusInterface.AnchorLiveMode.MULTI_LINK_MIC){//多人连麦
            results.put("livesdk_jalnevia_type", "1");
            results.put("livesdk_jalnevia_id", roomStatus.B("link_mic_id"));
        }

        // Logs the finished map before returning it.
        Logger2.log(TAG, "param " + results.toString());

        return results;
    }
}
