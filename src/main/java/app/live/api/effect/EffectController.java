/*
 * Contract for a frame-effect component: camera frames come in as FrameData through consume, and
 * processFrame takes the GL10 context and returns a FrameData. Effects are switched on and off per
 * EffectType, given levels, parameters, flip and rotation, or replaced as a whole list. Work can
 * be posted through the Poster given to setListener, and outcomes come back through Callback as an
 * error code plus a flag for whether an operation ran. setManager attaches an EffectManager, which
 * maps each EffectType to an EffectHandler, while resume, pause and release drive the running
 * state next to the LiveComponent lifecycle.
 */
package app.live.api.effect;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import app.live.api.LiveComponent;
import app.sticker.StickerManager;

public interface EffectController extends LiveComponent {
    interface Poster {
        void post(Runnable r);
    }

    interface Callback {
        void onResult(int errorCode, boolean haveOperation);
    }

    void setListener(Poster listener);

    Object getFilterManager();

    boolean consume(FrameData data);

    FrameData processFrame(GL10 gl10);

    void enable(EffectProcessItem.EffectType effectType);

    void disable(EffectProcessItem.EffectType effectType);

    void setParams(Map<String, Object> params);

    void setCallback(Callback cb);

    void setPreview(boolean preview);

    void setEffects(List<EffectProcessItem> effects);

    void resume();

    void pause();

    void release();

    void setFlip(boolean flip);

    void setRotation(int rotate);

    void removeEffect(EffectProcessItem item);

    /**
     * Adds the item's effect (the filter host applies the picked filter with it).
     */
    void appendEffect(EffectProcessItem item);

    void setLevel(EffectProcessItem.EffectType effectType, int level);

    void setManager(EffectManager handler);

    StickerManager getRenderer();
}
