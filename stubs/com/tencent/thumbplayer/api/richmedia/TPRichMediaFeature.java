// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.richmedia;

/** A rich-media feature a video offers. */
public class TPRichMediaFeature {
    public String featureType = "";
    public String env = "";
}
