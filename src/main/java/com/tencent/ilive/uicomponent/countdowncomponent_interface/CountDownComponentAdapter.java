/*
 * Contract through which the countdown component is handed a Logger3 instance.
 */
package com.tencent.ilive.uicomponent.countdowncomponent_interface;

import app.live.api.log.Logger3;

public interface CountDownComponentAdapter {
    Logger3 getLogger();
}
