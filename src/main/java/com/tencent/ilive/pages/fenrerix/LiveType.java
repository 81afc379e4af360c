package com.tencent.ilive.pages.fenrerix;

/**
 * The kind of live chosen on the prepare page: the camera or the phone screen. value is the
 * number reported for it (zt_int2 of the start-live success report), in declaration order.
 */
public enum LiveType {
    LIVE_CAMERA(0),
    LIVE_SCREEN(1);

    public final int value;

    LiveType(int value) {
        this.value = value;
    }
}
