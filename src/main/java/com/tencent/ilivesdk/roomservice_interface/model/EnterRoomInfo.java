package com.tencent.ilivesdk.roomservice_interface.model;

/**
 * What the room page is opened with (from its intent): the room, where the anchor came from, the
 * program, how the live was started and the room mode; notice is the room notice shown in chat.
 */
public class EnterRoomInfo {
    public long roomId;
    public String source;
    public String programId;
    public int startLiveType;
    public LiveRoomMode roomMode;
    public String notice;
    /**
     * The user's open key, sent with the enter-room request.
     */
    public String openKey;
}
