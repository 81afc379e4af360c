package com.tencent.ilive.base.page;

/**
 * The live pages, by the number under which their page and component factories are registered.
 */
public enum PageType {
    LIVE_PREPARE_TEMPLATE(1),
    LIVE_ROOM_ANCHOR(2),
    LIVE_ROOM_LANDSCAPE(3),
    LIVE_ROOM_SCREEN_ANCHOR(4),
    LIVE_ROOM_AUDIENCE(5);

    public final int value;

    PageType(int value) {
        this.value = value;
    }
}
