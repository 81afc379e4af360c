package com.tencent.ilive.uicomponent.countdowncomponent_interface;

import app.live.common.api.log.output.Logger;

/**
 * Gives the countdown component its logger.
 */
public interface CountDownComponentAdapter {
    Logger getLogger();
}
