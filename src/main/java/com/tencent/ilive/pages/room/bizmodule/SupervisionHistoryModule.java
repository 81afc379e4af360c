package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilive.pages.room.events.ShowSupervisionHistoryEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.room.adapter.SupervisionHistoryObserver;
import app.room.adapter.SupervisionHistoryPresenterImpl;
import app.sytato.roomadmin.model.RoomAdminInfo;
import e.n.e.qb.model.UserRecord;
import e.n.f.host.SettingsStore;
import live.player.api.PlayerComponent;
import live.player.api.PlayerHost;

/**
 * The room's moderation history (banned and removed users with unban / withdraw, job H3). The
 * history panel is a PlayerComponent driven by SupervisionHistoryPresenterImpl, which loads the
 * lists through the room admin service; a ShowSupervisionHistoryEvent (More -> 管理记录) shows it.
 */
public class SupervisionHistoryModule extends RoomBizModule {

    private static final String DEFAULT_HEAD_PIC_PREFIX = "https://avatar.example/personal/";

    public PlayerComponent playerComponent;
    public final PlayerHost presenter = new SupervisionHistoryPresenterImpl(this);

    public static PlayerComponent getPlayerComponent(SupervisionHistoryModule module) {
        return module.playerComponent;
    }

    public static List<UserRecord> toHistoryItems(SupervisionHistoryModule module, List<RoomAdminInfo> list) {
        return module.toUserRecords(list);
    }

    public static String resolveUrl(SupervisionHistoryModule module, String headUrl, String headPic, int picSize) {
        return module.resolveHeadPicUrl(headUrl, headPic, picSize);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // The panel exists before the event is observed, so the first event can show it.
        playerComponent = getComponentFactory().newBuilder(PlayerComponent.class).build();
        playerComponent.setHost(presenter);
        getEventBus().observe(ShowSupervisionHistoryEvent.class, new SupervisionHistoryObserver(this, context));
    }

    /**
     * Null or empty input gives null. Entries without a user are skipped; lastSeen is the entry's
     * end time.
     */
    public final List<UserRecord> toUserRecords(List<RoomAdminInfo> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<UserRecord> records = new ArrayList<>();
        for (RoomAdminInfo info : list) {
            if (info.userInfo == null) {
                continue;
            }
            UserRecord record = new UserRecord();
            record.userId = info.userInfo.uid;
            record.nickName = info.userInfo.nickName;
            record.headUrl = info.userInfo.faceUrl;
            record.remark = info.userInfo.signature;
            record.lastSeen = info.endTime;
            records.add(record);
        }
        return records;
    }

    /**
     * A non-empty head url is used as it is; else an empty head pic key gives ""; else the url is
     * the configured head picture prefix (common_urls.person_head_pic) + key + "/" + size.
     */
    public final String resolveHeadPicUrl(String headUrl, String headPic, int picSize) {
        if (!TextUtils.isEmpty(headUrl)) {
            return headUrl;
        }
        if (TextUtils.isEmpty(headPic)) {
            return "";
        }
        String prefix = DEFAULT_HEAD_PIC_PREFIX;
        SettingsStore settings = getServiceManager().getService(SettingsStore.class);
        if (settings != null) {
            try {
                JSONObject commonUrls = settings.getJson("common_urls");
                if (commonUrls != null && !TextUtils.isEmpty(commonUrls.getString("person_head_pic"))) {
                    prefix = commonUrls.getString("person_head_pic");
                }
            } catch (JSONException e) {
                getLog().e("SupervisionHistoryModule", "common_urls: " + e);
            }
        }
        return String.format(prefix + "%s/%d", headPic, picSize);
    }
}
