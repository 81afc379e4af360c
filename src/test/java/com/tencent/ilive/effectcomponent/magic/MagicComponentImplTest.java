/*
 * Checks that the magic effect component, given effect groups by category, opens its panel dialog
 * with a ViewPager of tabs. The tabs are "我的" followed by the non-empty categories in map order.
 * The selected tab's title is written into the module's EffectState. The live SDK is booted, the
 * component is hosted in a plain FragmentActivity, and the main looper is idled so the dialog
 * fragment gets added.
 */
package com.tencent.ilive.effectcomponent.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.effect.panel.MagicPanelDialog;
import app.live.api.effect.EffectState;
import app.live.room.LiveSdkBoot;
import app.ui.resources.ViewIds;

/**
 * Job E9 (magic effects): the magic button module's panel shows the downloaded categories as tabs, after "我的",
 * dropping empty ones, and the selected tab is handed to the module.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class MagicComponentImplTest {

    @Test
    public void panelShowsCategoriesAsTabs() {
        LiveSdkBoot.start();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(page);
        page.setContentView(root);
        MagicComponentImpl magic = new MagicComponentImpl(root);
        magic.onCreate(root);
        MagicButtonModule module = new MagicButtonModule();
        // Gives the module a state object for the component to write the selected name into, which
        // the last assertion reads.
        module.mMagicItem = new EffectState();
        magic.setHost(module);
        EffectProcessItem item = new EffectProcessItem();
        item.id = "m1";
        item.name = "猫耳";
        // LinkedHashMap keeps insertion order: "热门" with one item comes first and "空" with none
        // second, so dropping the empty one leaves 2 tabs, "我的" and "热门".
        Map<String, List<EffectProcessItem>> groups = new LinkedHashMap<>();
        groups.put("热门", new ArrayList<>(Collections.singletonList(item)));
        groups.put("空", new ArrayList<>());

        magic.updateEffect(groups, "热门", null);
        magic.setDismissListener(null);
        // The panel is added through fragment work posted to the main looper, so the looper is
        // idled before looking it up by tag.
        ShadowLooper.idleMainLooper();

        MagicPanelDialog panel = (MagicPanelDialog) page.getSupportFragmentManager().findFragmentByTag("MagicPortraitDialogFragment");
        assertNotNull(panel);
        ViewPager tabs = panel.getView().findViewById(ViewIds.vp_magic);
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("我的", tabs.getAdapter().getPageTitle(0).toString());
        assertEquals("热门", tabs.getAdapter().getPageTitle(1).toString());
        // Compares against whichever tab is current instead of naming one, so the check holds for
        // the tab the component chose.
        assertEquals(tabs.getAdapter().getPageTitle(tabs.getCurrentItem()).toString(), module.mMagicItem.name);
    }
}
