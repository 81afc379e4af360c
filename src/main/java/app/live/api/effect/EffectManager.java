/*
 * Maps each EffectType to an EffectHandler and lists all handlers, with an enabled switch, an item
 * membership check, a per-Context count and setup by mode.
 */
package app.live.api.effect;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import java.util.List;

public interface EffectManager {
    int getEffectCount(Context ctx);

    EffectHandler getEffect(EffectProcessItem.EffectType effectType);

    List<EffectHandler> getEffects();

    boolean contains(EffectProcessItem item);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setup(Context ctx, int mode);
}
