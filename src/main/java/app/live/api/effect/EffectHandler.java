package app.live.api.effect;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

public abstract class EffectHandler {
    /**
     * The public field and setListener write the same reference.
     */
    public EffectController.Poster listener;

    public void setListener(EffectController.Poster listener) {
        this.listener = listener;
    }

    /**
     * No-op by default; override only when setup is needed.
     */
    public void onInit() {

    }

    public abstract void apply(EffectController controller);

    public abstract void applyWithLevel(EffectController controller, int level);

    public abstract void applyItem(EffectController controller, EffectProcessItem item);

    public abstract boolean isSupported(String name);

    public abstract void removeItem(EffectController controller, EffectProcessItem item);

    /**
     * Drops what this effect type holds, as when a cosmetic item replaces the magic one or the
     * other way round (the effect hosts call it after clearing that type's state).
     */
    public abstract void reset();
}
