/*
 * Names the Monet SDR enhancement module for MonetFx.createModule; it has no parameters, so the
 * callback is ignored.
 */
package com.tencent.qqlive.tvkplayer.postprocess.monet;

import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKSDREnhanceFx;

/**
 * sdr增强模块
 */
public class SdrEnhanceFx extends MonetFx implements ITVKSDREnhanceFx {

    @Override
    public void setParamCallback(ParamCallback callback) {
    }

    @Override
    public String getName() {
        return "MonetSDREnhanceModule";
    }
}
