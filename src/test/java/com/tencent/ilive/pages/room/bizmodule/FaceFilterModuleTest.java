/*
 * Exercises the face filter module's removeItem against hand-written stubs. The repository stub
 * answers only getState for the magic type, and the toast stub records resource ids. The test
 * steps through three cases: a live2d item current in magic mode, a null pick, and a pick made in
 * filter mode.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectProcessItem.EffectType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.live.api.effect.EffectRepository;
import app.live.api.effect.EffectState;
import app.live.api.toast.ToastHelper;
import app.live.ids2.StringResources;

/**
 * F4: in the room's effect panels a selected live2d item (mode type 101) keeps the others out, and a
 * pick made outside the magic panel lands on the magic state.
 */
public class FaceFilterModuleTest {

    /**
     * Only getState(ITEM_TYPE_MAGIC) returns a state; every other method is a no-op or returns
     * null or an empty path, so any state change must go through the magic state.
     */
    static class Repo implements EffectRepository {
        final EffectState magic = new EffectState();

        @Override public EffectState getState(EffectType type) { return type == EffectType.ITEM_TYPE_MAGIC ? magic : null; }
        @Override public void saveState(EffectState state) {}
        @Override public EffectState getOrCreateState(EffectType type, boolean create) { return null; }
        @Override public void setState(EffectType type, EffectState state) {}
        @Override public EffectState getCurrentState() { return null; }
        @Override public void setDownloaded(String name, EffectType type, boolean downloaded) {}
        @Override public void updateDownload(String name, EffectType type, EffectProcessItem.EffectDownloadStatus status, String extra) {}
        @Override public List<EffectState> getAllStates() { return null; }
        @Override public String getPath(EffectType type) { return ""; }
        @Override public void updateState(EffectState state, EffectType type, boolean changed) {}
    }

    /**
     * Records resource ids from the int overload of showToast; text toasts are ignored.
     */
    static class Tips implements ToastHelper {
        final List<Integer> shown = new ArrayList<>();

        @Override public void showToast(CharSequence text, int type) {}
        @Override public void showToast(int resId, int type) { shown.add(resId); }
        @Override public void onCreate(Context context) {}
        @Override public void onDestroy() {}
    }

    @Test
    public void live2dSelectionBlocksOtherItemsAndPicksOutsideMagicGoToTheMagicState() {
        FaceFilterModule module = new FaceFilterModule();
        Repo repo = new Repo();
        Tips tips = new Tips();
        module.effectManager = repo;
        module.tipService = tips;
        EffectProcessItem live2d = new EffectProcessItem();
        // Mode type 101 marks the item as live2d; the other item keeps the default mode type.
        live2d.modeType = 101;
        EffectProcessItem other = new EffectProcessItem();

        module.mode = FaceFilterModule.MODE_MAGIC;
        module.currentItem = new EffectState();
        module.currentItem.currentItem = live2d;
        // With live2d current, picking another item keeps live2d and shows exactly one toast with
        // the live2d-selected text.
        module.removeItem(other);
        assertSame(live2d, module.currentItem.currentItem);
        assertEquals(1, tips.shown.size());
        assertEquals(StringResources.tips_live2d_selected, (int) tips.shown.get(0));

        // A null pick still clears the selection, even while live2d is current.
        module.removeItem(null);
        assertNull(module.currentItem.currentItem);

        // In filter mode the pick goes to the repository's magic state, and the filter state set
        // as current stays empty.
        module.mode = FaceFilterModule.MODE_FILTER;
        EffectState filter = new EffectState();
        module.currentItem = filter;
        module.removeItem(other);
        assertSame(other, repo.magic.currentItem);
        assertNull(filter.currentItem);
    }
}
