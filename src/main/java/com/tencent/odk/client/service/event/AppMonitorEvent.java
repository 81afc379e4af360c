/*
 * Snapshots one StatAppMonitor record into an event at construction and serializes it as a JSON
 * string under short keys, followed by the common BaseEvent fields. Later changes to the monitor
 * object do not reach an event already built, since each value is copied into a field here.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;

import com.tencent.odk.StatAppMonitor;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.utils.OdkLogger;

import org.json.JSONObject;

public class AppMonitorEvent extends BaseEvent {
    public String interfaceName;
    public long reqSize;
    public long respSize;
    public long resultType;
    public long consumeMillis;
    public long returnCode;
    public long sampling;
    public String operator;
    public String countryName;

    /**
     * This constructor leaves eventType at the value BaseEvent gave it, the long default 0, so
     * "et" carries 0 unless a caller assigns the public field.
     */
    public AppMonitorEvent(Context context, StatAppMonitor appMonitor) {
        super(context);

        this.interfaceName = appMonitor.getInterfaceName();
        this.reqSize = appMonitor.getReqSize();
        this.respSize = appMonitor.getRespSize();
        this.resultType = appMonitor.getResultType();
        this.consumeMillis = appMonitor.getMillisecondsConsume();
        this.returnCode = appMonitor.getReturnCode();
        this.sampling = appMonitor.getSampling();
        // operator is filled from DeviceInfo.getScreenSize and countryName from
        // DeviceInfo.getNetworkName; the keys "op" and "cn" carry those values.
        this.operator = DeviceInfo.getScreenSize(context);
        this.countryName = DeviceInfo.getNetworkName(context);
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("na", interfaceName);
            json.putOpt("rq", reqSize);
            json.putOpt("rp", respSize);
            json.putOpt("rt", resultType);
            json.putOpt("tm", consumeMillis);
            json.putOpt("rc", returnCode);
            json.putOpt("sp", sampling);
            json.putOpt("op", operator);
            json.putOpt("cn", countryName);

            putCommonFields(json, eventType);
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }

        return json.toString();
    }
}
