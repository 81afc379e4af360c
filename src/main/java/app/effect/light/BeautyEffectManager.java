/*
 * Registers one effect handler per effect type, all built around a single EffectBundle, and
 * decides which beauty items it covers. The constructor fills the type-to-handler map and the list
 * of beauty type ids. getEffect and getEffects hand those handlers out, and contains checks a
 * beauty item's numeric id against the list. setup and getEffectCount store and read an AI beauty
 * flag in the "effect_config_data" preferences, and setup also mirrors it in the static
 * aiBeautyActive field.
 */
package app.effect.light;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;

import app.live.feature.effect.beauty.light.handler.BeautyHandler;
import app.live.feature.effect.beauty.light.handler.BodyHandler;
import app.live.feature.effect.beauty.light.handler.CosmeticHandler;
import app.live.feature.effect.beauty.light.handler.FilterHandler;
import app.live.feature.effect.beauty.light.handler.MagicHandler;
import app.core.live.beauty.light.filter.model.EffectBundle;
import app.live.api.effect.EffectHandler;
import app.live.api.effect.EffectManager;
import app.common.NumberParser;
import app.common.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理滤镜美化等的管理
 */
public class BeautyEffectManager implements EffectManager {

  /**
   * Filled in the constructor with five handlers, one per type, so getEffect returns null for any
   * type outside those five.
   */
  public final HashMap<EffectProcessItem.EffectType, EffectHandler> effectMap = new HashMap<>();
  /**
   * The same instance is passed to every handler created in the constructor.
   */
  public EffectBundle dataHolder;
  /**
   * Integer ids that contains() accepts; only List.contains is applied to it, so the order of
   * entries has no effect.
   */
  public List<Integer> beautyTypes = new ArrayList<>();
  public boolean enabled = true;
  /**
   * Static, so it is shared by every manager instance; the last setup call on any instance decides
   * it.
   */
  public static boolean aiBeautyActive;

  public BeautyEffectManager() {
    // Must exist before the handlers below are built, since each of them receives this reference.
    this.dataHolder = new EffectBundle();
    this.effectMap.put(EffectProcessItem.EffectType.ITEM_TYPE_FILTER, new FilterHandler(dataHolder));
    this.effectMap.put(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY, new BeautyHandler(dataHolder));
    this.effectMap.put(EffectProcessItem.EffectType.ITEM_TYPE_BODY, new BodyHandler(dataHolder));
    this.effectMap.put(EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC, new CosmeticHandler(dataHolder));
    this.effectMap.put(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, new MagicHandler(dataHolder));
    beautyTypes.add(BeautyConfig.TYPE.BASIC3.value);
    beautyTypes.add(BeautyConfig.TYPE.FACE_V.value);
    beautyTypes.add(BeautyConfig.TYPE.FACE_THIN.value);
    beautyTypes.add(BeautyConfig.TYPE.FOREHEAD.value);
    beautyTypes.add(BeautyConfig.TYPE.FACE_SHORTEN.value);
    beautyTypes.add(BeautyConfig.TYPE.CHIN.value);
    beautyTypes.add(BeautyConfig.TYPE.EYE.value);
    beautyTypes.add(BeautyConfig.TYPE.EYE_DISTANCE.value);
    beautyTypes.add(BeautyConfig.TYPE.EYE_ANGLE.value);
    beautyTypes.add(BeautyConfig.TYPE.NOSE.value);
    beautyTypes.add(BeautyConfig.TYPE.NOSE_WING.value);
    beautyTypes.add(BeautyConfig.TYPE.NOSE_POSITION.value);
    beautyTypes.add(BeautyConfig.TYPE.MOUTH_SHAPE.value);
    beautyTypes.add(BeautyConfig.TYPE.LIPS_THICKNESS.value);
  }

  @Override
  public EffectHandler getEffect(EffectProcessItem.EffectType type) {
    return effectMap.get(type);
  }

  @Override
  public List<EffectHandler> getEffects() {
    List<EffectHandler> handlers = new ArrayList<>();
    for(Map.Entry<EffectProcessItem.EffectType, EffectHandler> handler : effectMap.entrySet()) {
      handlers.add(handler.getValue());
    }
    return handlers;
  }

  @Override
  public void setup(Context context, int flag) {
    PreferenceHelper cache = PreferenceHelper.open(context, "effect_config_data");
    cache.putInt("ai_beauty_flag", flag);
    if (flag == 2) {
      cache.putLong("ai_beauty_result_time", System.currentTimeMillis());
    }
    aiBeautyActive = flag != 0;
  }

  @Override
  public int getEffectCount(Context context) {
    PreferenceHelper cache = PreferenceHelper.open(context, "effect_config_data");
    return cache.getInt("ai_beauty_flag", 1);
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public boolean contains(EffectProcessItem item) {
    if (item == null || item.type != EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY) {
      return false;
    }
    int type = NumberParser.parseIntOr(item.id, BeautyConfig.TYPE.EMPTY.value);
    return beautyTypes.contains(type);
  }
}
