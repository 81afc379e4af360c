// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk), written from its callers.
package com.tencent.wnsnetsdk.timer;

import java.io.Serializable;

/** A wake-up timer of the channel: an id, a window of time and whether it needs Wi-Fi. */
public class WnsTimer implements Serializable {
    public final String id;
    public final long start;
    public final long end;
    public final boolean wifiOnly;

    public WnsTimer(String id, long start, long end, boolean wifiOnly) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.wifiOnly = wifiOnly;
    }

    public String getId() {
        return id;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    /** Whether the given time lies in the timer's window. */
    public boolean isActive(long now) {
        return now >= start && now <= end;
    }
}
