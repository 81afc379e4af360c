package com.tencent.videolite.android.basicapi.net;

/**
 * Kind of network the device is on: not yet detected, none, Wi-Fi, Ethernet, 5G, 4G, or a
 * carrier's WAP (proxied) or NET access point. The int value is the code sent in reports.
 */
public enum APN {
    UN_DETECT(-1),
    NO_NETWORK(0),
    WIFI(1),
    ETHERNET(2),
    NR(3),
    LTE(4),
    CMWAP(5),
    CMNET(6),
    UNIWAP(7),
    UNINET(8),
    CTWAP(9),
    CTNET(10),
    WAP3G(11),
    NET3G(12),
    UNKNOWN(13),
    UNKNOW_WAP(14);

    public final int intValue;

    APN(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
