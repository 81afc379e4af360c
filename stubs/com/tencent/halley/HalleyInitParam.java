// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its callers:
// the start-up parameters of the agent.
package com.tencent.halley;

import android.content.Context;

public class HalleyInitParam {
    private final Context context;
    private final int appId;
    private final String uuid;
    private final String channel;

    public HalleyInitParam(Context context, int appId, String uuid, String channel) {
        this.context = context;
        this.appId = appId;
        this.uuid = uuid;
        this.channel = channel;
    }

    public Context getContext() {
        return context;
    }

    public int getAppId() {
        return appId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getChannel() {
        return channel;
    }
}
