// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its callers:
// the entry point that hands out the downloader.
package com.tencent.halley;

import com.tencent.halley.downloader.Downloader;

public final class HalleyAgent {
    private static HalleyInitParam param;
    private static Downloader downloader;

    private HalleyAgent() {
    }

    public static synchronized void init(HalleyInitParam initParam) {
        if (initParam == null) {
            throw new IllegalArgumentException("init param is null");
        }
        param = initParam;
    }

    /** The one downloader of the process; initialises the agent with the param if not done yet. */
    public static synchronized Downloader getDownloader(HalleyInitParam initParam) {
        if (param == null) {
            init(initParam);
        }
        if (downloader == null) {
            downloader = new Downloader();
        }
        return downloader;
    }
}
