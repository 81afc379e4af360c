// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api.data;

import java.util.Map;

/** The answer of a request: channel code (0 ok), business code and data. */
public class TransferResult {
    private int wnsCode;
    private int bizCode;
    private byte[] bizBuffer;
    private String bizMsg;
    private boolean isStartServiceCmd;
    private Map<String, Long> extraInfo;

    public int getWnsCode() {
        return wnsCode;
    }

    public void setWnsCode(int wnsCode) {
        this.wnsCode = wnsCode;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public byte[] getBizBuffer() {
        return bizBuffer;
    }

    public void setBizBuffer(byte[] bizBuffer) {
        this.bizBuffer = bizBuffer;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }

    public boolean isStartServiceCmd() {
        return isStartServiceCmd;
    }

    public void setIsStartServiceCmd(boolean start) {
        this.isStartServiceCmd = start;
    }

    /** Timing points of the request, in elapsed-realtime milliseconds. */
    public Map<String, Long> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Long> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
