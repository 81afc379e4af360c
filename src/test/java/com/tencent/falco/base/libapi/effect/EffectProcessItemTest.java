package com.tencent.falco.base.libapi.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class EffectProcessItemTest {
    @Test
    public void listsSortByIndexHighestFirst() {
        List<EffectProcessItem> items = new ArrayList<>();
        for (int index : new int[] {98, 100, 99}) {
            EffectProcessItem item = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, "m", 0, "");
            item.sortIndex = index;
            items.add(item);
        }
        Collections.sort(items);
        assertEquals(100, items.get(0).sortIndex);
        assertEquals(98, items.get(2).sortIndex);
    }

    @Test
    public void progressStaysInRangeAndResetsToLevel() {
        EffectProcessItem item = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY, "b", 0, "");
        item.setLevel(50);
        item.setProgress(150);
        assertEquals(100, item.getProgress());
        item.setProgress(-3);
        assertEquals(0, item.getProgress());
        item.resetProgress();
        assertEquals(50, item.getProgress());
    }

    @Test
    public void noneAndResetEntriesAreNeverApplied() {
        EffectProcessItem none = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC, "n", 0, "");
        none.id = EffectProcessItem.ItemId.ITEM_ID_NONE.value;
        none.setSelected(true);
        assertFalse(none.isApplied());
        // The panel looks the none entry up by the enum's string form.
        assertEquals(none.id, EffectProcessItem.ItemId.ITEM_ID_NONE.toString());

        EffectProcessItem lipstick = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC, "l", 0, "");
        lipstick.id = "lip_1";
        lipstick.setSelected(true);
        assertTrue(lipstick.isApplied());
    }
}
