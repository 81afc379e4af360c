// Stand-in for the outside RTMP live streaming SDK (its V2 pusher API, com.tencent.live2), under the
// package name the tree uses for it; written from its callers in e/n/v/a/c, with only the members they use.
package app.live.pusher;

import com.tencent.live2.V2TXLiveDef;

/** A video frame handed to the pusher. */
public class VideoFrame {
    public V2TXLiveDef.V2TXLivePixelFormat pixelFormat;
    public V2TXLiveDef.V2TXLiveBufferType bufferType;
    public EglTextureInfo textureInfo;
    public int width;
    public int height;
    public int rotation;
}
