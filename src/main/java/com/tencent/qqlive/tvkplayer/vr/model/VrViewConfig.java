package com.tencent.qqlive.tvkplayer.vr.model;

import java.util.Map;

/**
 * VR播放器配置类
 */
public class VrViewConfig {

    /**
     * 渲染的模式, 默认为1, 设置为2时开启立体渲染
     */
    public int mMode = 1;

    /**
     * VR渲染的开关, 默认渲染开启
     */
    public boolean mEnable = true;

    /**
     * 立体渲染的开关, 默认关闭
     */
    public boolean mStereo = false;

    /**
     * 已废弃
     */
    @Deprecated
    public boolean mIsLegacyRender = false;

    /**
     * 额外的配置参数, 例如 VR_MODE=3D_MODE 时通过 FILE_NAME 指定额外加载的纹理
     */
    public Map<String, String> mParams;

    /**
     * 设置VR渲染的模式
     *
     * @param mode VR渲染的模式
     */
    public void setMode(final int mode) {
        // Mode 2 turns stereo on and any other value turns it off, so a later setMode overrides a
        // direct write to mStereo.
        mMode = mode;
        // 模式2开启立体渲染
        if(mMode == 2) {
            this.mStereo = true;
        } else {
            this.mStereo = false;
        }
    }

    /**
     * @see VrViewConfig#mStereo
     */
    public boolean isStereo() {
        return mStereo;
    }

    /**
     * @see VrViewConfig#mParams
     */
    public Map<String, String> getParams() {
        return this.mParams;
    }

    /**
     * @see VrViewConfig#mMode
     */
    public int getMode() {
        return this.mMode;
    }

    /**
     * @see VrViewConfig#mParams
     */
    public void setParams(final Map<String, String> params) {
        // Stored by reference; null params means VrTextureSphere180 builds no overlay.
        this.mParams = params;
    }
}
