/*
 * Names the Monet color correction module for MonetFx.createModule; the effect takes no
 * parameters, so the callback is ignored.
 */
package com.tencent.qqlive.tvkplayer.postprocess.monet;

import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKColorCorrectionFx;

/**
 * 色彩增强模块
 */
public class ColorCorrectionFx extends MonetFx implements ITVKColorCorrectionFx {

    @Override
    public void setParamCallback(ParamCallback callback) {
    }

    @Override
    public String getName() {
        return "MonetColorCorrectionModule";
    }
}
