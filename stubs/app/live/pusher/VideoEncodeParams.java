// Stand-in for the outside RTMP live streaming SDK (its V2 pusher API, com.tencent.live2), under the
// package name the tree uses for it; written from its callers in e/n/v/a/c, with only the members they use.
package app.live.pusher;

import com.tencent.live2.V2TXLiveDef;

/** The pusher's video encoder settings. */
public class VideoEncodeParams {
    public V2TXLiveDef.V2TXLiveVideoResolution resolution;
    public V2TXLiveDef.V2TXLiveVideoResolutionMode resolutionMode;
    public int bitRate;
    public int minBitRate;
    public int fps;

    public VideoEncodeParams(V2TXLiveDef.V2TXLiveVideoResolution resolution) {
        this.resolution = resolution;
    }
}
