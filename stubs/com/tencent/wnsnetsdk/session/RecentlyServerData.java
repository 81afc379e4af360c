// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk), written from its callers.
package com.tencent.wnsnetsdk.session;

import java.io.Serializable;

/** The servers that last worked (over TCP and over HTTP) and when that was noted. */
public class RecentlyServerData implements Serializable {
    private ServerProfile recentlyTcpServerProfile;
    private ServerProfile recentlyHttpServerProfile;
    private long timeStamp;

    public ServerProfile getRecentlyTcpServerProfile() {
        return recentlyTcpServerProfile;
    }

    public void setRecentlyTcpServerProfile(ServerProfile p) {
        recentlyTcpServerProfile = p;
    }

    public ServerProfile getRecentlyHttpServerProfile() {
        return recentlyHttpServerProfile;
    }

    public void setRecentlyHttpServerProfile(ServerProfile p) {
        recentlyHttpServerProfile = p;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long t) {
        timeStamp = t;
    }
}
