// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.common;

/** An optional engine setting: an id and a boolean or long value. */
public class RTCOptionalParam {
    public static final int PARAM_TYPE_BOOLEAN = 1;
    public static final int PARAM_TYPE_LONG = 2;

    /** A boolean setting value. */
    public static class ParamBoolean {
        public final boolean value;

        public ParamBoolean(boolean value) {
            this.value = value;
        }
    }

    /** A long setting value. */
    public static class ParamLong {
        public final long value;

        public ParamLong(long value) {
            this.value = value;
        }
    }

    private final int optionalID;
    private final int paramType;
    private final ParamBoolean paramBoolean;
    private final ParamLong paramLong;

    public RTCOptionalParam(int optionalID, boolean value) {
        this.optionalID = optionalID;
        this.paramType = PARAM_TYPE_BOOLEAN;
        this.paramBoolean = new ParamBoolean(value);
        this.paramLong = null;
    }

    public RTCOptionalParam(int optionalID, long value) {
        this.optionalID = optionalID;
        this.paramType = PARAM_TYPE_LONG;
        this.paramBoolean = null;
        this.paramLong = new ParamLong(value);
    }

    public int getOptionalID() {
        return optionalID;
    }

    public int getParamType() {
        return paramType;
    }

    /** The value of a boolean setting, null for another type. */
    public ParamBoolean getParamBoolean() {
        return paramBoolean;
    }

    /** The value of a long setting, null for another type. */
    public ParamLong getParamLong() {
        return paramLong;
    }
}
