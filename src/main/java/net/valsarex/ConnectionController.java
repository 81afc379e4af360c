/*
 * Declares the operations a connection offers callers: checking readiness, sending a request or
 * raw packet tagged with task and gateway sequence ids, validating codes and ranges, checking
 * expiry, resetting and reporting events.
 */
package net.valsarex;

import app.request.BaseRequest;

/**
 * 连接操作的接口
 *
 */
public interface ConnectionController {

    public boolean isReady();

    public boolean sendRequest(long taskId, int gatewaySeq, int idx, BaseRequest request);

    public boolean sendPacket(long taskId, int gatewaySeq, int protocol, byte[] body, byte opCode, BaseRequest request);

    public boolean isCodeValid(int code);

    public void reset();

    public boolean isInRange(int code, int idx);

    public boolean isExpired(long sessionTimeout, int idx);

    /**
     * 连接事件通知
     * @param eventCode
     * @param msg
     * @param extInfo
     */
    public boolean reportEvent(int eventCode, String msg, Object extInfo);

}
