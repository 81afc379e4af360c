package com.tencent.ilive.pages.fenrerix;

/**
 * The screen orientation chosen for a screen-capture live.
 */
public enum OrientationType {
    SCREEN_PORTRAIT,
    SCREEN_LANDSCAPE
}
