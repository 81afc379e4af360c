// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.richmedia;

/** Extra settings of a rich-media request. */
public class TPRichMediaRequestExtraInfo {
    public long activeTimeMs;
}
