// Stand-in for the outside ThumbPlayer download proxy (com.tencent.thumbplayer.core.downloadproxy),
// written from its callers.
package com.tencent.thumbplayer.core.downloadproxy.api;

import java.util.ArrayList;
import java.util.Map;

/** A download: its addresses (first one used), its kind and its options ("dl_param_*" keys). */
public class TPDownloadParam {
    public final ArrayList<String> urlList;
    public final int dlType;
    public final Map<String, Object> extInfo;

    public TPDownloadParam(ArrayList<String> urlList, int dlType, Map<String, Object> extInfo) {
        this.urlList = urlList;
        this.dlType = dlType;
        this.extInfo = extInfo;
    }
}
