package app.roominfo.model;

/**
 * How the entered live is played; ROOM is a live played as an RTC room (the chat room's mode).
 */
public enum PlayerMode {
    ROOM
}
