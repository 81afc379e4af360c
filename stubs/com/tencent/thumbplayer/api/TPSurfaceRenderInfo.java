// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** How the video is drawn on a surface. */
public class TPSurfaceRenderInfo {
    public int displayWidth;
    public int displayHeight;
    public TPVideoCropInfo videoCropInfo;

    /** Part of the picture to cut away, in pixels. */
    public static class TPVideoCropInfo {
        public int width;
        public int height;
        public int cropLeft;
        public int cropRight;
        public int cropTop;
        public int cropBottom;
    }
}
