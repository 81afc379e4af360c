package com.tencent.ilivesdk.roomservice_interface.model;

/**
 * The live state of an entered room as the room service learned it: before the live starts
 * (preview) or after it ended; a live in progress carries neither.
 */
public enum RoomLiveStatus {
    ROOM_LIVE_PREVIEW,
    ROOM_LIVE_END
}
