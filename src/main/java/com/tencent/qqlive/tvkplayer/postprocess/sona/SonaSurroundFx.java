/*
 * Wraps a surround effect created by SonaAudioFxFactory as an ITVKSurroundFx and passes
 * description and model-path calls straight to it. SonaAudioFxProcessor fetches the wrapped object
 * through getAudioFx when loading it, so settings made through this wrapper reach the same object
 * that gets loaded.
 */
package com.tencent.qqlive.tvkplayer.postprocess.sona;

import com.tencent.qqlive.tvkplayer.api.postprocess.effect.ITVKSurroundFx;
import com.tencent.sona.api.effect.ISonaAudioFx;
import com.tencent.sona.api.effect.ISonaSurroundAudioFx;
import com.tencent.sona.api.effect.SonaAudioFxFactory;

/**
 * 聚声3D环绕的实现
 */
public class SonaSurroundFx implements ITVKSurroundFx {

    /* 聚声3D环绕类*/
    public ISonaSurroundAudioFx sonaSurroundFx = null;

    /**
     * 构造聚声3D环绕类使用工厂类调用创建方法
     */
    public SonaSurroundFx() {
        // The factory result is cast to ISonaSurroundAudioFx, so construction throws
        // ClassCastException if the factory returns another type for EFFECT_TYPE_SURROUND.
        sonaSurroundFx = (ISonaSurroundAudioFx) SonaAudioFxFactory.createAudioFx(ISonaAudioFx.AudioFxType.EFFECT_TYPE_SURROUND);
    }

    /**
     * 返回音效
     * @return ISonaAudioFx类型的聚声效果器
     */
    public ISonaAudioFx getAudioFx() {
        return sonaSurroundFx;
    }

    /**
     * 音效描述
     * @return String类型的描述
     */
    @Override
    public String audioFxDescription() {
        return sonaSurroundFx.effectDescription();
    }

    /**
     * 调用接口聚声3D环绕类
     * @param modelPath 聚声3D环绕音效模型的绝对路径
     */
    @Override
    public void setModelPath(String modelPath) {
        sonaSurroundFx.setModelPath(modelPath);
    }

}
