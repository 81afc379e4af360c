package app.live.feature.effect.beauty.light.handler;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.core.live.beauty.light.filter.model.EffectBundle;
import app.effect.light.LightFilterManager;
import app.filter.item.NameProvider;
import app.filter.item.PathProvider;
import app.live.api.effect.EffectController;
import app.live.api.effect.EffectHandler;

/**
 * One effect type of the light renderer: writes its items into its part of the bundle that all
 * types share and hands the bundle, with that part's flag, to the controller's renderer. The none
 * item clears the type; the reset item changes nothing (the panel asks first, and its 确定 puts
 * each item back itself).
 */
public abstract class LightEffectHandler extends EffectHandler {
    public final EffectBundle bundle;
    /** The bundle part this type writes: 2 magic, 4 cosmetic, 8 beauty values, 0x10 filter (LUT). */
    public final int part;
    /** The item applied last; applyWithLevel changes its strength. */
    public EffectProcessItem current;

    protected LightEffectHandler(EffectBundle bundle, int part) {
        this.bundle = bundle;
        this.part = part;
    }

    /** Puts the item into the bundle at its progress. */
    protected abstract void put(EffectProcessItem item);

    /** Takes the item out of the bundle. */
    protected abstract void remove(EffectProcessItem item);

    /** Clears this type: the applied item is forgotten and its part of the bundle emptied. */
    @Override
    public void reset() {
        current = null;
        remove(null);
    }

    @Override
    public void apply(EffectController controller) {
        dispatch(controller);
    }

    @Override
    public void applyWithLevel(EffectController controller, int level) {
        if (current != null) {
            current.setProgress(level);
            put(current);
        }
        dispatch(controller);
    }

    @Override
    public void applyItem(EffectController controller, EffectProcessItem item) {
        if (EffectProcessItem.ItemId.ITEM_ID_RESET.value.equals(item.id)) {
            return;
        }
        if (EffectProcessItem.ItemId.ITEM_ID_NONE.value.equals(item.id)) {
            reset();
        } else {
            current = item;
            put(item);
        }
        dispatch(controller);
    }

    @Override
    public void removeItem(EffectController controller, EffectProcessItem item) {
        if (item == null) {
            return;
        }
        if (current != null && current.id.equals(item.id)) {
            current = null;
        }
        remove(item);
        dispatch(controller);
    }

    /**
     * The renderer exists once the controller has resumed; before that the bundle only keeps the
     * state, and the renderer gets it with the next dispatch.
     */
    public final void dispatch(EffectController controller) {
        Object state = controller == null ? null : controller.getFilterManager();
        if (state instanceof LightFilterManager) {
            ((LightFilterManager) state).dispatchResult(bundle, part);
        }
    }

    /** The material of a filter, cosmetic or magic item: from its extra, else its own path. */
    public static String materialPath(EffectProcessItem item) {
        Object extra = item.getExtra();
        if (extra instanceof PathProvider) {
            return ((PathProvider) extra).getPath();
        }
        if (extra instanceof NameProvider) {
            return ((NameProvider) extra).getName();
        }
        return item.path;
    }

    /** The strength of an item as a share of its bar (0..1). */
    public static float strength(EffectProcessItem item) {
        return item.getProgress() / (float) item.maxProgress;
    }

    public static boolean isSet(String path) {
        return path != null && !path.isEmpty();
    }
}
