/*
 * Contract for renderers that draw a texture into a sized viewport for a stereo mode, then release
 * their resources.
 */
package com.tencent.qqlive.tvkplayer.vr.render;

import com.tencent.qqlive.tvkplayer.vr.gl.VrRenderContext;

public interface VrSurfaceRenderer {
    /**
     * 渲染draw的方法
     */
    void draw(VrRenderContext renderContext, int textureId, int viewWidth, int viewHeight, int stereoMode);

    /**
     * renderer 的资源释放
     */
    void release();
}
