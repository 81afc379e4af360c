/*
 * Names the three transports a download can use: P2P, System and HTTP.
 */
package com.tencent.videolite.android.download.meta;

public enum TransportType {
    P2P,
    System,
    HTTP
}
