// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.log;

/** Names a player in its log lines. */
public class TPLoggerContext {
    private final String tag;
    private final String taskId;
    private final String playerId;
    private final String flowId;

    public TPLoggerContext(String tag, String taskId, String playerId, String flowId) {
        this.tag = tag;
        this.taskId = taskId;
        this.playerId = playerId;
        this.flowId = flowId;
    }

    public String getTag() {
        return tag;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getFlowId() {
        return flowId;
    }
}
