package app.effect.light;

import static org.junit.Assert.assertEquals;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.filter.item.NamePair;

/**
 * Checks that a magic effect's face requirement is reported through the callback. While the item
 * is appended, a face-status check reports false, and after removal it reports true.
 */
public class EffectControllerTest {

    // A magic item needs a face: with no face data the face check fails until the item is removed.
    @Test
    public void magicItemNeedsFaceUntilRemoved() {
        List<Boolean> results = new ArrayList<>();
        EffectController controller = new BeautyRenderer();
        controller.setManager(new BeautyEffectManager());
        // The listener runs each task at once on the calling thread, so each notifyFaceStatus adds
        // to results before the next call.
        controller.setListener(Runnable::run);
        controller.setCallback((code, ok) -> results.add(ok));
        EffectProcessItem magic = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, "m", 0, "");
        magic.id = "video_tuzi";
        magic.setExtra(new NamePair("/material/magic/video_tuzi", ""));

        controller.appendEffect(magic);
        controller.notifyFaceStatus();
        controller.removeEffect(magic);
        controller.notifyFaceStatus();

        assertEquals(List.of(false, true), results);
    }
}
