package com.tencent.videolite.android.basicapi.net;

/**
 * Kind of network the device is on: not yet detected, none, Wi-Fi, Ethernet, 5G, 4G, or a
 * carrier's WAP (proxied) or NET access point.
 */
public enum APN {
    UN_DETECT,
    NO_NETWORK,
    WIFI,
    ETHERNET,
    NR,
    LTE,
    CMWAP,
    CMNET,
    UNIWAP,
    UNINET,
    CTWAP,
    CTNET,
    WAP3G,
    NET3G,
    UNKNOWN,
    UNKNOW_WAP
}
