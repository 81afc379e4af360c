/*
 * Serves supervision history for a room: onCreate builds a PlayerComponent whose host is a
 * HistoryPlayerHost holding this module, then subscribes a ShowHistoryEventHandler to
 * ShowSupervisionHistoryEvent. The ban and kick-out methods read the host uid and room id from the
 * room component holder and pass paged queries and revocations to RoomService. Each wraps the
 * caller's PlayerHost callback in a listener object that also takes this module.
 * convertToUserItems turns RoomAdminInfo lists into UserRecord lists, and resolveHeadPicUrl builds
 * an avatar URL from a base kept in SettingsStore.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.ShowSupervisionHistoryEvent;

import app.session.AppSession;
import app.common.ChineseNumberFormatter;
import app.room.fragment.RoomComponentHolder;
import live.player.api.PlayerComponent;
import live.player.api.PlayerHost;
import e.n.e.qb.model.UserRecord;
import app.live.room.module.base.listener.AdminListCallback;
import app.live.room.module.base.listener.AdminTimeCallback;
import app.live.room.module.base.listener.HistoryPlayerHost;
import app.live.room.module.base.listener.ReportListCallback;
import app.live.room.module.base.listener.ReportTimeCallback;
import app.live.room.module.base.listener.ShowHistoryEventHandler;
import e.n.f.host.SettingsStore;
import app.sytato.roomadmin.RoomService;
import app.sytato.roomadmin.model.RoomAdminInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseSupervisionHistoryModule extends RoomBizModule {
    /**
     * Built with a reference to this module when the module is constructed, before onCreate;
     * initHistoryService hands it to playerComponent as its host.
     */
    public final PlayerHost playerHost = new HistoryPlayerHost(this);

    /**
     * Null until onCreate calls initHistoryService; each call builds a new PlayerComponent and
     * replaces this one.
     */
    public PlayerComponent playerComponent;

    // 创建后执行的逻辑
    @Override
    public void onCreate(Context containerContext) {
        super.onCreate(containerContext);

        // The player component is built before the show-history handler is subscribed, so it
        // exists before any ShowSupervisionHistoryEvent can reach that handler.
        initHistoryService();
        getEventManager().subscribe(ShowSupervisionHistoryEvent.class,
                new ShowHistoryEventHandler(this, containerContext));
    }

    @Override
    public void onEnterRoom(boolean isEnter) {
        super.onEnterRoom(isEnter);
    }

    public final void initHistoryService() {
        playerComponent = getComponentFactory().newBuilder(PlayerComponent.class).build();
        playerComponent.setHost(playerHost);
    }

    /**
     * Lifts userId's chat ban through the admin API. With no room component holder it returns at
     * once and callback is never invoked; otherwise callback is wrapped in an AdminTimeCallback
     * bound to this module.
     */
    public final void unban(long userId, final PlayerHost.TimeCallback callback) {
        RoomComponentHolder holder = getRoomComponentHolder();
        if (holder == null) {
            return;
        }

        long hostUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = getServiceProvider().getService(RoomService.class);
        roomService.getAdminApi().unbanChat(hostUid, roomId, userId, new AdminTimeCallback(this, callback));
    }

    /**
     * Requests num banned users starting at startIndex and answers through an AdminListCallback;
     * as with unban, a missing holder means no request and no callback.
     */
    public final void fetchBanHistory(int startIndex, int num, final PlayerHost.ListCallback callback) {
        RoomComponentHolder holder = getRoomComponentHolder();
        if (holder == null) {
            return;
        }

        long hostUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = getServiceProvider().getService(RoomService.class);
        roomService.getAdminApi().fetchBannedUsers(hostUid, roomId, startIndex, num, new AdminListCallback(this, callback));
    }

    /**
     * Kick-out revocation goes through the admin proxy, not the admin API, and answers through a
     * ReportTimeCallback; a missing holder drops the call without invoking callback.
     */
    public final void withdrawKickOut(long userId, final PlayerHost.TimeCallback callback) {
        RoomComponentHolder holder = getRoomComponentHolder();
        if (holder == null) {
            return;
        }

        long hostUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = getServiceProvider().getService(RoomService.class);
        roomService.getAdminProxy().cancelKickOut(hostUid, roomId, userId, new ReportTimeCallback(this, callback));
    }

    /**
     * Pages kick-out history through the admin proxy with the same startIndex and num pair as
     * fetchBanHistory, answering through a ReportListCallback.
     */
    public final void fetchKickOutHistory(int startIndex, int num, final PlayerHost.ListCallback callback) {
        RoomComponentHolder holder = getRoomComponentHolder();
        if (holder == null) {
            return;
        }

        long hostUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = getServiceProvider().getService(RoomService.class);
        roomService.getAdminProxy().queryKickOutHistory(hostUid, roomId, startIndex, num, new ReportListCallback(this, callback));
    }

    public final List<UserRecord> convertToUserItems(List<RoomAdminInfo> roomAdminInfoList) {
        // Null or empty input yields null, not an empty list; a non-empty input whose entries all
        // lack userInfo yields an empty list.
        if (roomAdminInfoList == null || roomAdminInfoList.isEmpty()) {
            return null;
        }

        List<UserRecord> userRecordList = new ArrayList<UserRecord>();
        for (RoomAdminInfo roomAdminInfo : roomAdminInfoList) {
            if (roomAdminInfo.userInfo == null) {
                continue;
            }

            UserRecord record = new UserRecord();
            record.userId = roomAdminInfo.userInfo.uid;
            record.nickName = roomAdminInfo.userInfo.nickName;
            record.headUrl = roomAdminInfo.userInfo.faceUrl;
            // lastSeen takes the entry's endTime rather than a userInfo field.
            record.lastSeen = roomAdminInfo.endTime;
            record.remark = roomAdminInfo.userInfo.signature;

            userRecordList.add(record);
        }

        return userRecordList;
    }

    /**
     * A non-blank headUrl is returned as is; otherwise a blank headPic yields an empty string, and
     * only a non-blank headPic leads to a URL built from a base.
     */
    public final String resolveHeadPicUrl(String headUrl, String headPic, int picSize) {
        if (!ChineseNumberFormatter.isBlank(headUrl)) {
            return headUrl;
        }
        if (ChineseNumberFormatter.isBlank(headPic)) {
            return "";
        }

        // common_urls
        String personHeadPic = "https://avatar.example/personal/";
        try {
            SettingsStore settingsCenter = getServiceProvider().getService(SettingsStore.class);
            JSONObject commonUrlsJson = settingsCenter.getJson("common_urls");
            if (commonUrlsJson != null) {
                // A person_head_pic value replaces the built-in base, and a blank value falls back
                // to it; a JSONException from get, such as for a missing key, is printed and
                // leaves the built-in base in place.
                personHeadPic = (String) commonUrlsJson.get("person_head_pic");
                if (ChineseNumberFormatter.isBlank(personHeadPic)) {
                    personHeadPic = "https://avatar.example/personal/";
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(personHeadPic)) {
            personHeadPic = "https://avatar.example/personal/";
        }

        getServiceProvider().getService(AppSession.class).isLegacyMode();

        // headPic and picSize are appended as a path: base B, headPic "abc" and picSize 100 give B
        // followed by "abc/100".
        return String.format(personHeadPic + "%s/%d", headPic, picSize);
    }
}
