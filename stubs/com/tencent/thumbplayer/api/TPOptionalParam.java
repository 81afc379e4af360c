// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** An optional player setting: a key and a long, boolean, string or string-list value. */
public class TPOptionalParam {
    public static final int TP_OPTIONAL_PARAM_TYPE_UNKNOWN = -1;
    public static final int TP_OPTIONAL_PARAM_TYPE_BOOLEAN = 1;
    public static final int TP_OPTIONAL_PARAM_TYPE_LONG = 2;
    public static final int TP_OPTIONAL_PARAM_TYPE_STRING = 3;
    public static final int TP_OPTIONAL_PARAM_TYPE_QUEUE_STRING = 4;

    private int key = -1;
    private int paramType = TP_OPTIONAL_PARAM_TYPE_UNKNOWN;
    private long longValue;
    private boolean booleanValue;
    private String stringValue;
    private String[] queueValue;

    public TPOptionalParam buildLong(int key, long value) {
        this.key = key;
        this.paramType = TP_OPTIONAL_PARAM_TYPE_LONG;
        this.longValue = value;
        return this;
    }

    public TPOptionalParam buildBoolean(int key, boolean value) {
        this.key = key;
        this.paramType = TP_OPTIONAL_PARAM_TYPE_BOOLEAN;
        this.booleanValue = value;
        return this;
    }

    public TPOptionalParam buildString(int key, String value) {
        this.key = key;
        this.paramType = TP_OPTIONAL_PARAM_TYPE_STRING;
        this.stringValue = value;
        return this;
    }

    public TPOptionalParam buildQueueString(int key, String[] value) {
        this.key = key;
        this.paramType = TP_OPTIONAL_PARAM_TYPE_QUEUE_STRING;
        this.queueValue = value;
        return this;
    }

    public int getKey() {
        return key;
    }

    public int getParamType() {
        return paramType;
    }

    public long getLongValue() {
        return longValue;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String[] getQueueValue() {
        return queueValue;
    }
}
