/*
 * Holds one monitored call's figures as plain mutable fields with getters and setters that store
 * any long as given, with no range checks. Only the interface name is set by the constructor.
 */
package com.tencent.odk;

/**
 * One monitored interface call to report with StatService.reportAppMonitorStat: the interface
 * name, request and response sizes, result type, time taken, return code and sampling rate.
 */
public class StatAppMonitor {
    public String interfaceName;
    public long reqSize;
    public long respSize;
    public long resultType;
    public long millisecondsConsume;
    public long returnCode;
    /**
     * Starts at 1, while every other figure starts at 0. setSampling accepts any value, including
     * 0 or a negative one.
     */
    public long sampling = 1;

    /**
     * The name is stored as given, even null. It has no setter, so it changes only through the
     * public field.
     */
    public StatAppMonitor(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public long getReqSize() {
        return reqSize;
    }

    public void setReqSize(long reqSize) {
        this.reqSize = reqSize;
    }

    public long getRespSize() {
        return respSize;
    }

    public void setRespSize(long respSize) {
        this.respSize = respSize;
    }

    public long getResultType() {
        return resultType;
    }

    public void setResultType(long resultType) {
        this.resultType = resultType;
    }

    public long getMillisecondsConsume() {
        return millisecondsConsume;
    }

    public void setMillisecondsConsume(long millisecondsConsume) {
        this.millisecondsConsume = millisecondsConsume;
    }

    public long getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(long returnCode) {
        this.returnCode = returnCode;
    }

    public long getSampling() {
        return sampling;
    }

    public void setSampling(long sampling) {
        this.sampling = sampling;
    }
}
