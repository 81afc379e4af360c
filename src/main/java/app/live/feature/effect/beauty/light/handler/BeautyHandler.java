package app.live.feature.effect.beauty.light.handler;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;

import java.util.HashSet;
import java.util.Set;

import app.common.NumberParser;
import app.core.live.beauty.light.filter.model.EffectBundle;

/**
 * The beauty items: each item's id is its beauty type, which keeps its own strength in the
 * bundle's beauty values; removing an item sets its type to 0. Drawn without waiting for a face.
 */
public class BeautyHandler extends LightEffectHandler {
    /** The types this handler has set. */
    public final Set<Integer> types = new HashSet<>();

    public BeautyHandler(EffectBundle bundle) {
        super(bundle, 8);
    }

    public static int beautyType(EffectProcessItem item) {
        return NumberParser.parseIntOr(item.id, BeautyConfig.TYPE.EMPTY.value);
    }

    @Override
    protected void put(EffectProcessItem item) {
        types.add(beautyType(item));
        bundle.getBeautyValues().getValues().put(beautyType(item), item.getProgress());
    }

    @Override
    protected void remove(EffectProcessItem item) {
        types.remove(beautyType(item));
        bundle.getBeautyValues().getValues().put(beautyType(item), 0);
    }

    @Override
    public boolean isSupported(String name) {
        return false;
    }

    @Override
    public void reset() {
        current = null;
        for (Integer type : types) {
            bundle.getBeautyValues().getValues().put(type, 0);
        }
        types.clear();
    }
}
