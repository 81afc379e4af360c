/*
 * Builds the phone/PC tab bar at the top of the live preparation page from a ViewStub, but only
 * when a visibility behaviour registered under "tag_show_screen_cap" reports VISIBLE.
 * setViewHolderProvider must supply the host before onCreate runs. onCreate then binds both tabs,
 * gives each a click listener that receives this component, and selects the phone tab. Those
 * listeners can read the callback set by setTabActionListener through the static getListener.
 * setTabIndex and setTopTabVisibility act only once the tabs are inflated.
 */
package com.tencent.tmgp.livepreparetoptabcomponent;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import ext.core.tmgp.toptab.LayoutIds;
import ext.core.tmgp.toptab.PcTabClickListener;
import ext.core.tmgp.toptab.PhoneTabClickListener;
import app.view.ids.ViewIds;
import app.live.tab.ui.ConfigServiceProvider;
import app.live.tab.ui.StartOpListener;
import app.live.tab.ui.TypeTabCallback;
import e.n.e.wb.binding.model.VisibilityBehavior;
import live.uicomponent.UIComponentRegistry;

/** 直播准备页-顶部Tab */
public class FenreRixTopTabComponentImpl extends UIBaseComponent implements StartOpListener {

    public ViewGroup topTabLayout;

    public TextView phoneLiveTab;
    public ImageView phoneLiveTabIcon;
    public TextView pcLiveTab;
    public ImageView pcLiveTabIcon;

    public ConfigServiceProvider pageHost;

    /**
     * Returns false until setViewHolderProvider gives a host with a registry, so the host must be set before
     * onCreate for the tabs to appear.
     */
    public boolean isScreenCapShown() {
        if (pageHost != null && pageHost.getHolder() != null) {
            return isTagEnabled(pageHost.getHolder(), "tag_show_screen_cap");
        }
        return false;
    }

    public final boolean isTagEnabled(@NonNull UIComponentRegistry uiSpecRegistry, @NonNull String tag) {
        // The lookup is keyed by the StartOpListener class and the tag; a missing behaviour counts
        // as disabled, so only an explicit VISIBLE returns true.
        VisibilityBehavior visibilityBehavior = uiSpecRegistry.findComponent(StartOpListener.class, tag, VisibilityBehavior.class);
        return (visibilityBehavior != null) && (visibilityBehavior.getVisibility() == View.VISIBLE);
    }


    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        if (!isScreenCapShown()){
            return;
        }
        // The cast is unchecked, so the caller must pass a ViewStub as the root view.
        ViewStub lableStub = (ViewStub) rootView;
        lableStub.setLayoutResource(LayoutIds.layout_live_prepare_top_tab);

        // inflate() swaps the stub for the layout, and the tab container is then looked up inside
        // the inflated view.
        topTabLayout = (ViewGroup) lableStub.inflate().findViewById(ViewIds.ll_top_tab);
        topTabLayout.setVisibility(View.VISIBLE);
        phoneLiveTabIcon = (ImageView) topTabLayout.findViewById(ViewIds.iv_phone_live_tab);
        phoneLiveTab = (TextView) topTabLayout.findViewById(ViewIds.tv_phone_live_tab);
        phoneLiveTab.setOnClickListener(new PhoneTabClickListener(this));

        pcLiveTabIcon = (ImageView) topTabLayout.findViewById(ViewIds.iv_pc_live_tab);
        pcLiveTab = (TextView) topTabLayout.findViewById(ViewIds.tv_pc_live_tab);
        pcLiveTab.setOnClickListener(new PcTabClickListener(this));

        // The phone tab starts selected, so the text and icon state matches index 0.
        setPhoneTabSelected(true);
        setPcTabSelected(false);
    }

    public void setPcTabSelected(boolean selected) {
        pcLiveTab.setSelected(selected);
        // GONE rather than INVISIBLE, so the icon of the unselected tab takes no space.
        pcLiveTabIcon.setVisibility(selected?View.VISIBLE:View.GONE);
    }

    public void setPhoneTabSelected(boolean selected) {
        phoneLiveTab.setSelected(selected);
        phoneLiveTabIcon.setVisibility(selected?View.VISIBLE:View.GONE);
    }

    @Override
    public void setViewHolderProvider(ConfigServiceProvider pageHost) {
        this.pageHost = pageHost;
    }

    public TypeTabCallback listener;

    // 供Tab点击监听器获取回调
    public static TypeTabCallback getListener(FenreRixTopTabComponentImpl impl) {
        // Returns null until setTabActionListener has been called.
        return impl.listener;
    }

    @Override
    public void setTabActionListener(TypeTabCallback listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab at the index: 0 the phone tab, 1 the PC tab. Does nothing before the tabs
     * are inflated.
     */
    @Override
    public void setTabIndex(int index) {
        if (topTabLayout == null) {
            return;
        }
        setPhoneTabSelected(index == 0);
        setPcTabSelected(index == 1);
    }

    public void setTopTabVisibility(int visibility) {
        // The layout is null if onCreate returned early, and the registry flag is checked again on
        // every call.
        if (topTabLayout == null || !isScreenCapShown()) {
            return;
        }
        topTabLayout.setVisibility(visibility);
    }
}
