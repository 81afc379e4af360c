/*
 * Checks that EffectManager.canProcess refuses null and, once its engine is disabled, refuses a
 * face-shape beauty item while still accepting a colour-tone one.
 */
package effect.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;

import org.junit.Test;

public class EffectManagerTest {

    static EffectProcessItem beauty(BeautyConfig.TYPE type) {
        EffectProcessItem item = new EffectProcessItem();
        item.type = EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY;
        // The id carries the type's value as decimal text.
        item.id = "" + type.value;
        return item;
    }

    // A disabled engine refuses the face-shape beauty items it owns; other items still pass.
    @Test
    public void disabledEngineRefusesOnlyItsShapeItems() {
        EffectManager manager = new EffectManager();
        assertFalse(manager.canProcess(null));
        assertTrue(manager.canProcess(beauty(BeautyConfig.TYPE.FACE_V)));

        // The switch is on the engine the manager returns, not on the manager itself.
        manager.getEngine().setEnabled(false);
        assertFalse(manager.canProcess(beauty(BeautyConfig.TYPE.FACE_V)));
        assertTrue(manager.canProcess(beauty(BeautyConfig.TYPE.COLOR_TONE)));
    }
}
