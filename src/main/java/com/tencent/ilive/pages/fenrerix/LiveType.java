package com.tencent.ilive.pages.fenrerix;

/**
 * The kind of live chosen on the prepare page: the camera or the phone screen.
 */
public enum LiveType {
    LIVE_CAMERA,
    LIVE_SCREEN
}
