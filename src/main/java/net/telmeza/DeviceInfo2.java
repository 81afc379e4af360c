package net.telmeza;

import app.kv.item.IntItem;
import app.kv.item.StringItem;

/**
 * Device, client and network attributes. The alveRex and channel id items come back as kv items,
 * not plain values.
 */
public interface DeviceInfo2 {
    int getTimeout();

    int getQmfAppId();

    String fetchGuid();

    int getOsVersion();

    int getChannelIdValue();

    String getGuid();

    String getAlveRex();

    String getAppId();

    String getWxAppId();

    String getBrand();

    int getPlatform();

    long getChannelId();

    String getCacheGuid();

    int getCompression();

    byte getQmfPlatform();

    StringItem getAlveRexItem();

    IntItem getChannelIdItem();

    int getRetryCount();

    String getBusinessId();

    String getSessionId();

    int getDeviceType();

    int getScreenWidth();

    int getScreenHeight();

}
