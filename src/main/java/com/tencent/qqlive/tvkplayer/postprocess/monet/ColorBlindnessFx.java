/*
 * Describes the color blindness correction effect: it keeps the selected mode, pushes it as JSON
 * through the parameter callback, and sets it on the Monet module when one exists.
 * setColorBlindMode may run before or after the module is created, since createModule applies the
 * stored mode to a new module and setParamCallback resends it to a newly attached callback.
 */
package com.tencent.qqlive.tvkplayer.postprocess.monet;

import com.tencent.monet.api.MonetContext;
import com.tencent.monet.api.module.IMonetModule;
import com.tencent.monet.api.module.singleinput.IMonetColorBlindnessModule;
import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKColorBlindnessFx;
import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.TVKVideoFxType;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ColorBlindnessFx extends MonetFx implements ITVKColorBlindnessFx {
    public ParamCallback wrapper;
    public String correctionShader = "RedColorBlindnessCorrection";
    public TagLogger logger = new TagLogger("TVKColorBlindnessFx");
    public String colorBlindMode = "PROTANOPIA";
    /**
     * Maps each accepted mode name to the value passed to the module; an unknown name yields null.
     */
    public HashMap<String, String> modeMap = new HashMap<String, String>() {{
        put("DEFAULT", "DEFAULT");
        put("DEUTERANOPIA", "DEUTERANOPIA");
        put("PROTANOPIA", "PROTANOPIA");
        put("TRITANOPIA", "TRITANOPIA");
    }};
    @Override
    public void setParamCallback(ParamCallback wrapper) {
        this.wrapper = wrapper;
        // Resends the stored mode, initially PROTANOPIA, so a newly attached callback learns the
        // current setting.
        setColorBlindMode(this.colorBlindMode);
    }

    /**
     * 获取特效名称，用于创建对应的Monet模块
     */
    @Override
    public String getName() {
        return "MonetColorBlindnessModule";
    }

    @Override
    public void setColorBlindMode(String mode) {
        colorBlindMode = mode;
        // mode must be non-null because equals is called on it; modes other than the three below,
        // including DEFAULT, leave correctionShader at its previous value.
        if (colorBlindMode.equals("PROTANOPIA")) {
            correctionShader = "RedColorBlindnessCorrection";
        }
        if (colorBlindMode.equals("DEUTERANOPIA")) {
            correctionShader = "GreenColorBlindnessCorrection";
        }
        if (colorBlindMode.equals("TRITANOPIA")) {
            correctionShader = "BlueYellowColorBlindnessCorrect";
        }
        JSONObject json = new JSONObject();
        try {
            json.put("color_blindness_mode", mode);
            if (colorBlindMode.equals("TRITANOPIA")) {
                // Only TRITANOPIA carries a LUT file path, located in the asset cache directory.
                json.put("color_blindness_path", TVKCommParams.getAssetCacheFilePath() + File.separator + "dichromat_lut_tritan.png");
            }
            if (wrapper != null) {
                wrapper.sendVrParam(TVKVideoFxType.EFFECT_COLOR_BLINDNESS, "", json.toString());
            }
        } catch (JSONException e) {
            // A JSON error skips the callback, but the module below is still updated.
            logger.info("generate json error" + e.toString());
        }
        // Updates a live module at once; before createModule the module is null and the mode is
        // applied at creation instead.
        if (module != null && module instanceof IMonetColorBlindnessModule) {
            ((IMonetColorBlindnessModule)module).setColorBlindnessMode(modeMap.get(this.colorBlindMode));
        }
    }

    @Override
    public IMonetModule createModule(MonetContext monetContext) {
        // Reuses the cached module when the context is the same.
        IMonetModule module = super.createModule(monetContext);
        if (module instanceof IMonetColorBlindnessModule) {
            ((IMonetColorBlindnessModule)module).setColorBlindnessMode(modeMap.get(this.colorBlindMode));
            ((IMonetColorBlindnessModule)module).setLutPath(TVKCommParams.getAssetCacheFilePath() + File.separator + "dichromat_lut_tritan.png");
        }
        return module;
    }

}
