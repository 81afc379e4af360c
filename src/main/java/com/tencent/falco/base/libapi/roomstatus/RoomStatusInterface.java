package com.tencent.falco.base.libapi.roomstatus;

import app.live.api.LiveComponent;

/**
 * State of the current live room: its id and uuid, whether the user is the anchor or in the
 * audience, the live and link-mic status, the anchor's live mode and free-form extras.
 */
public interface RoomStatusInterface extends LiveComponent {
    enum LiveStatus {
        PRELIVE,
        LIVEING,
        LIVEOVER,
        EXITLIVEROOM
    }

    enum LiveLinkStatus {
        LIVENORMAL,
        LIVESUSPEND
    }

    enum LiveRoomType {
        AUDIENCE,
        ANCHOR
    }

    enum AnchorLiveMode {
        NORMAL,
        CHAT_ROOM,
        MULTI_LINK_MIC
    }

    /** Enters a room: sets its id and type and resets every other state. */
    void a(long roomId, LiveRoomType roomType);

    /** Room id. */
    long yb();

    /** Room uuid. */
    String bb();

    void E(String roomUuid);

    /** Room type. */
    LiveRoomType Ca();

    /** Live status. */
    LiveStatus F();

    /** Link-mic status. */
    LiveLinkStatus G();

    /** Whether a link mic is going on. */
    boolean eb();

    int ja();

    /** Anchor's live mode. */
    AnchorLiveMode H();

    /** Extra value by key; "" when absent. */
    String B(String key);

    void b(String key, String value);

    void a(LiveLinkStatus status);

    void a(AnchorLiveMode mode);

    void a(LiveStatus status);

    /** Same as H(). */
    default AnchorLiveMode getAnchorLiveMode() {
        return H();
    }

    /** Same as b(String, String). */
    default void setStatus(String key, String value) {
        b(key, value);
    }
}
