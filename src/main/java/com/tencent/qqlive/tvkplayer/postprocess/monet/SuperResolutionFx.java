/*
 * Names the Monet super resolution module for MonetFx.createModule; it takes no parameters, so the
 * callback is ignored.
 */
package com.tencent.qqlive.tvkplayer.postprocess.monet;

import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKSuperResolutionFx;

/**
 * 超分模块
 */
public class SuperResolutionFx extends MonetFx implements ITVKSuperResolutionFx {

    @Override
    public void setParamCallback(ParamCallback callback) {
    }

    @Override
    public String getName() {
        return "MonetSuperResolutionModule";
    }

}
