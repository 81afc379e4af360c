package com.tencent.qqlive.tvkplayer.vr.model;

/**
 * 提供VR配置的接口
 */
public interface VrViewProvider {
    /**
     * 获取VR的配置参数
     *
     * @return VR的配置参数, {@link VrViewConfig}
     */
    public VrViewConfig getConfig();
}
