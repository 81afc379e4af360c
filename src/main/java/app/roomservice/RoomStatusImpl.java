/*
 * Holds the current room's status in fields: numeric id, uuid string, room type, live and link
 * states, a linking flag, anchor multi-open mode and a string map of extras. The two-argument
 * a(long, LiveRoomType) starts a new room by setting the id and type and resetting every other
 * field to its default, which empties the uuid and the extras. The short-named getters and the
 * single-argument a overloads then read or write individual fields. Most fields are volatile;
 * roomId, roomUuid and the HashMap of extras are not.
 */
package app.roomservice;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import java.util.HashMap;
import java.util.Map;

public class RoomStatusImpl implements RoomStatusInterface {
    public long roomId;
    public String roomUuid = "";
    public volatile boolean hasEntered = false;

    public volatile LiveStatus liveStatus = LiveStatus.LIVEING;
    public volatile LiveLinkStatus liveLinkStatus = LiveLinkStatus.LIVENORMAL;
    public volatile boolean isLinking = false;
    public volatile LiveRoomType roomType = LiveRoomType.AUDIENCE;
    public Map<String, String> extras = new HashMap<>();
    public volatile AnchorLiveMode anchorLiveMode = AnchorLiveMode.NORMAL;

    @Override
    public void a(long roomId, LiveRoomType roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.roomUuid = "";
        hasEntered = false;

        this.liveStatus = LiveStatus.LIVEING;
        this.liveLinkStatus = LiveLinkStatus.LIVENORMAL;
        this.isLinking = false;
        anchorLiveMode = AnchorLiveMode.NORMAL;
        extras.clear();
    }

    @Override
    public long yb() {
        return roomId;
    }


    @Override
    public String bb() {
        return roomUuid;
    }

    @Override
    public void E(String roomUuid) {
        this.roomUuid = roomUuid;
    }


    /**
     * 房间类型
     */
    @Override
    public LiveRoomType Ca() {
        return roomType;
    }


    @Override
    public LiveStatus F() {
        return liveStatus;
    }

    /**
     * 连麦状态
     */
    @Override
    public LiveLinkStatus G() {
        return liveLinkStatus;
    }


    @Override
    public boolean eb() {
        return isLinking;
    }


    @Override
    public int ja() {
        // Returns 0 whatever the state.
        return 0;
    }

    /**
     * 主播多开模式
     */
    @Override
    public AnchorLiveMode H() {
        return anchorLiveMode;
    }

    @Override
    public String B(String s) {

        // A null or empty key, or a key with no entry, yields "". A key stored with a null value
        // still returns null.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (extras.containsKey(s)) {
            return extras.get(s);
        }
        return "";
    }

    @Override
    public void b(String key, String s) {
        // Overwrites any existing value for the key. Entries persist until the two-argument a
        // clears the map.
        extras.put(key, s);
    }


    @Override
    public void a(LiveLinkStatus status) {
        this.liveLinkStatus = status;

    }

    @Override
    public void a(AnchorLiveMode mode) {
        this.anchorLiveMode = mode;
    }


    @Override
    public void a(LiveStatus livestatus) {

        this.liveStatus = livestatus;
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }
}
