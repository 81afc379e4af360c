package com.tencent.ilive.sharecomponent_interface.model;

/**
 * A share target of the share panel. Each value is one bit, so a set of channels is a bit mask
 * (e.g. WX | QQ); UNKNOWN is no channel.
 */
public enum ShareChannel {
    UNKNOWN(0),
    WX(1),
    WX_FRIENDS(1 << 1),
    QQ(1 << 2),
    QZONE(1 << 3),
    SINA(1 << 4),
    LINK(1 << 5);

    private final int value;

    ShareChannel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
