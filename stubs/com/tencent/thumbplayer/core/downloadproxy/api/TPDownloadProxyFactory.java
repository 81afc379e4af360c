// Stand-in for the outside ThumbPlayer download proxy (com.tencent.thumbplayer.core.downloadproxy),
// written from its callers.
package com.tencent.thumbplayer.core.downloadproxy.api;

import android.util.SparseArray;

/** One proxy for each service id. */
public final class TPDownloadProxyFactory {
    private static final SparseArray<ITPDownloadProxy> PROXIES = new SparseArray<>();

    private TPDownloadProxyFactory() {
    }

    public static synchronized ITPDownloadProxy getTPDownloadProxy(int serviceType) {
        ITPDownloadProxy p = PROXIES.get(serviceType);
        if (p == null) {
            p = new PreloadProxy();
            PROXIES.put(serviceType, p);
        }
        return p;
    }
}
