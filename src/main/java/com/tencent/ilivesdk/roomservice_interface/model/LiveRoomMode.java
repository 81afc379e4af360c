package com.tencent.ilivesdk.roomservice_interface.model;

/**
 * How the anchor's room is broadcast: from the phone camera or by capturing the screen.
 */
public enum LiveRoomMode {
    TYPE_PHONE,
    TYPE_SCREEN_CAP
}
