// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api.data;

import java.util.Map;

/** A request to send. */
public class TransferArgs {
    private String command;
    private byte[] busiData;
    private String uidString;
    private boolean anony;
    private boolean needCompress = true;
    private int timeout = 30000;
    private int priority;
    private TokenArgs tokenArgs;
    private Map<String, byte[]> externMap;
    private boolean enableStartServiceCmd;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public byte[] getBusiData() {
        return busiData;
    }

    public void setBusiData(byte[] busiData) {
        this.busiData = busiData;
    }

    public String getUidString() {
        return uidString;
    }

    public void setUidString(String uid) {
        this.uidString = uid;
    }

    public boolean isAnony() {
        return anony;
    }

    public void setAnony(boolean anony) {
        this.anony = anony;
    }

    public boolean isNeedCompress() {
        return needCompress;
    }

    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    /** Milliseconds to wait for the answer. */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public TokenArgs getTokenArgs() {
        return tokenArgs;
    }

    public void setTokenArgs(TokenArgs tokenArgs) {
        this.tokenArgs = tokenArgs;
    }

    public Map<String, byte[]> getExternMap() {
        return externMap;
    }

    public void setExternMap(Map<String, byte[]> externMap) {
        this.externMap = externMap;
    }

    public boolean isEnableStartServiceCmd() {
        return enableStartServiceCmd;
    }

    public void setEnableStartServiceCmd(boolean enable) {
        this.enableStartServiceCmd = enable;
    }
}
