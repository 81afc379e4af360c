// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk), written from its callers.
package com.tencent.wnsnetsdk.config;

/** The carrier, as the access servers number them; WIFI when not on a mobile network. */
public enum Operator {
    Unknown((byte) 0), CMCC((byte) 1), Unicom((byte) 2), CMCT((byte) 3), WIFI((byte) 4), Foreign((byte) 5);

    private final byte code;

    Operator(byte code) {
        this.code = code;
    }

    public byte operatorCode() {
        return code;
    }

    /** The code of a carrier given by its name (as ServiceProvider names it). */
    public static byte getProviderCode(String providerName) {
        if (providerName == null) {
            return Unknown.code;
        }
        switch (providerName) {
            case "China Mobile":
                return CMCC.code;
            case "China Unicom":
                return Unicom.code;
            case "China Telecom":
                return CMCT.code;
            default:
                return Unknown.code;
        }
    }
}
