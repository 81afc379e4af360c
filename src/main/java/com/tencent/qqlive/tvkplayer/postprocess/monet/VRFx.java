/*
 * Forwards VR view controls to whichever ParamCallback is attached, which
 * MonetProcessorV2.addFxModel sets to itself. Each call encodes its values as a string and tags it
 * with EFFECT_VR and a parameter name; with no callback attached, the call is dropped.
 */
package com.tencent.qqlive.tvkplayer.postprocess.monet;

import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKVRFx;
import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.TVKVideoFxType;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger;

import java.util.Map;

import org.json.JSONObject;

/**
 * VR模块Monet实现
 */
public class VRFx extends MonetFx implements ITVKVRFx {

    public ParamCallback paramCallback;

    @Override
    public void setParamCallback(ParamCallback callback) {
        this.paramCallback = callback;
    }

    /**
     * 获取特效名称，用于创建对应的Monet模块
     */
    @Override
    public String getName() {
        // MonetProcessorV2 routes this effect to its VR renderer without calling createModule on
        // it.
        return "VR";
    }

    /**
     * @brief 设置视角旋转值
     * @param degreeX x轴旋转角度
     * @param degreeY y轴旋转角度
     * @param degreeZ z轴旋转角度
     */
    @Override
    public void doRotate(float degreeX, float degreeY, float degreeZ) {
        if (paramCallback == null) {
            Logger.warn("TVKVRFx", "doRotate, mParamCallback is null");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // Angles are sent as strings, e.g. 90f becomes "90.0".
            json.put("vr_rotate_x", String.valueOf(degreeX));
            json.put("vr_rotate_y", String.valueOf(degreeY));
            json.put("vr_rotate_z", String.valueOf(degreeZ));
            paramCallback.sendVrParam(TVKVideoFxType.EFFECT_VR,"vr_rotate", json.toString());
        } catch (Exception e) {
            Logger.error("TVKVRFx", "doRotate, " + e.toString());
        }
    }

    /**
     * 设置VR参数
     * @param configs   VR相关配置项
     */
    @Override
    public void setVRConfig(Map<String, String> configs) {
        if (paramCallback == null) {
            Logger.warn("TVKVRFx", "setVRConfig, mParamCallback is null");
            return;
        }
        // Each map entry becomes a string field of one JSON object.
        JSONObject json = new JSONObject(configs);
        paramCallback.sendVrParam(TVKVideoFxType.EFFECT_VR,"vr_config", json.toString());
    }

    /**
     * 设置VR视角模式
     * @param viewPattern 视角模式
     */
    @Override
    public void setVrViewPattern(int viewPattern) {
        if (paramCallback != null) {
            // Sent as a bare decimal string, not JSON, e.g. 2 becomes "2"; with no callback the
            // call is dropped without a log.
            paramCallback.sendVrParam(TVKVideoFxType.EFFECT_VR,"vr_view_pattern", String.valueOf(viewPattern));
        }
    }

}
