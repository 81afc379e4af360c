package com.tencent.ilive.uicomponent.countdowncomponent_interface;

/**
 * Told when the start countdown (3-2-1) has finished its animation.
 */
public interface CountDownCallback {
    void onFinish();
}
