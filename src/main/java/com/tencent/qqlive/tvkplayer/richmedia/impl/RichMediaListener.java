/*
 * Nests a state callback with separate start and stop notifications.
 */
package com.tencent.qqlive.tvkplayer.richmedia.impl;

public interface RichMediaListener {

    /**
     * 状态回调
     */
    interface RichMediaStateCallback {

        public void onStarted();

        public void onStopped();
    }
}
