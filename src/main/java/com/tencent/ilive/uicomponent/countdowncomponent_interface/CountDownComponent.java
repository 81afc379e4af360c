package com.tencent.ilive.uicomponent.countdowncomponent_interface;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The 3-2-1 overlay shown when the broadcast starts.
 */
public interface CountDownComponent extends UIOuter {
    void init(CountDownComponentAdapter adapter);

    void startCountDown(CountDownCallback callback);
}
