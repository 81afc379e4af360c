package com.tencent.qqlive.tvkplayer.playerwrapper.player.api;

import com.tencent.qqlive.tvkplayer.tools.log.LogContext;

/**
 * 对日志上下文敏感的
 */
public interface LogContextAware {
    /**
     * 更新日志上下文
     * @param ctx 上下文
     */
    void logContext(LogContext ctx);
}
