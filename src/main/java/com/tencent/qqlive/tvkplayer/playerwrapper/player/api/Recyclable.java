package com.tencent.qqlive.tvkplayer.playerwrapper.player.api;

/**
 * 池化
 */
public interface Recyclable {
    /**
     * 回收
     */
    void recycle();
}
