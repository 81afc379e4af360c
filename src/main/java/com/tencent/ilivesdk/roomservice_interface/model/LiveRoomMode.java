package com.tencent.ilivesdk.roomservice_interface.model;

/**
 * How the anchor's room is broadcast: from the phone camera, by capturing the screen or by pushing a stream.
 */
public enum LiveRoomMode {
    TYPE_PHONE,
    TYPE_SCREEN_CAP,
    TYPE_PUSH_STREAM
}
