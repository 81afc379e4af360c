/*
 * Runs the filter button and its effect panel on the preparation page. onCreate takes
 * EffectProcessor and uses its renderer as the effect repository, then reads the filter
 * EffectState into state and the repository's current item into selectedItem. It builds the
 * RoomAdminView panel over the root view with this module as host, then builds the filter button
 * in its slot. As RoomAdminHost, the module maps the panel's requests onto EffectProcessor's
 * parts. When the panel is dismissed, start operations reappear, state is saved back and the
 * chosen filter path is reported.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;
import com.tencent.ilive.pages.fenrerix.events.EffectItemSelectEvent;

import app.live.api.effect.EffectController;
import app.live.api.effect.EffectFetcher;
import app.live.api.effect.EffectManager;
import app.live.api.effect.EffectRepository;
import app.live.api.effect.EffectState;
import app.image2.ImageLoader;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import ws.light.engine.EffectScene;
import com.tencent.ilive.base.component.ComponentFactory;
import room.admin.ui.contract.RoomAdminHost;
import room.admin.ui.contract.RoomAdminView;
import app.player.lyrics.LyricManager;
import e.n.e.program.FilterButtonComponent;
import app.fenrerix.listeners.FilterButtonClickHandler;
import app.fenrerix.listeners.FilterEffectSelectObserver;
import app.live.ids2.ViewIds;
import app.lyric.source.LyricSource;
import effect.api.EffectProcessor;

/**
 * 滤镜和美颜相关逻辑
 */
public class FilterButtonModule extends FenreRixBaseModule implements RoomAdminHost, RoomAdminView.DismissListener {

    public FilterButtonComponent filterButton;
    public RoomAdminView roomAdminView;

    public EffectProcessor effectProcessor;
    public EffectRepository effectRepository;
    /**
     * state is the filter list shown in the panel and saved on dismiss; currentState is the
     * repository's snapshot, read only in onCreate to seed selectedItem.
     */
    public EffectState state;
    public EffectState currentState;
    public EffectProcessItem selectedItem;
    public ReportService reportService;


    public static EffectProcessItem selectedItemOf(FilterButtonModule module) {
        return module.selectedItem;
    }

    public static void callRefreshEffects(FilterButtonModule module) {
        module.refreshEffects();
    }

    public static EffectProcessItem updateSelectedItem(FilterButtonModule module, EffectProcessItem item) {
        module.selectedItem = item;
        return item;
    }

    public static void callSetStartOpVisible(FilterButtonModule module, boolean visible) {
        module.setStartOpVisible(visible);
    }

    public final void refreshEffects() {
        // 使用已有的数据
        if (state.items.isEmpty()) {
            state = effectRepository.getState(EffectProcessItem.EffectType.ITEM_TYPE_FILTER);
            roomAdminView.showEffects(state.items);
        }
        roomAdminView.setDismissListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag goes to the processor's setFlip, and the click report is sent only when
        // enabling and a ReportService is present.
        effectProcessor.getProcessor().setFlip(enabled);

        if (reportService != null && enabled) {
            EventBuilder event = reportService.newEvent();
            event.setTag("setting_page");
            event.setSubCategory("开播准备页面");
            event.setName("filter_platform_contrast");
            event.setMessage("滤镜面板上的对比按钮");
            event.setKey("click");
            event.setValue("主播点击滤镜面板下的对比按钮一次");
            event.setCategory("主播点击滤镜面板下的对比按钮一次上报");
            event.send();
        }
    }

    @Override
    public ImageLoader getImageLoader() {
        return LyricManager.getInstance().getConfig().getService(ImageLoader.class);
    }

    @Override
    public EffectFetcher getEffectFetcher() {
        // Each host getter hands out one part of EffectProcessor: the mixer as fetcher, the
        // renderer as repository, the processor as controller and the engine as manager.
        return effectProcessor.getMixer();
    }

    @Override
    public ToastHelper getToastHelper() {
        return getLoginManager().getService(ToastHelper.class);
    }

    @Override
    public EffectRepository getEffectRepository() {
        return effectProcessor.getRenderer();
    }

    @Override
    public EffectController getEffectController() {
        return effectProcessor.getProcessor();
    }

    @Override
    public EffectManager getEffectManager() {
        return effectProcessor.getEngine();
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        LyricSource sdkContainer = LyricManager.getInstance().getSource();
        if (sdkContainer != null) {
            // The processor and report service come from the SDK source, and when that source is
            // missing these fields stay null.
            effectProcessor = sdkContainer.getService(EffectProcessor.class);
            effectRepository = effectProcessor.getRenderer();
            reportService = sdkContainer.getService(ReportService.class);
        }

        ComponentFactory.ComponentBuilder adminBuilder = getComponentFactory().getBuilder(RoomAdminView.class);
        adminBuilder.setRootView(getRootView());
        this.roomAdminView = (RoomAdminView) adminBuilder.build();

        // The filter state is read before the panel shows it, and selectedItem is seeded only when
        // the repository already has a current item.
        state = effectRepository.getState(EffectProcessItem.EffectType.ITEM_TYPE_FILTER);

        this.currentState = effectRepository.getCurrentState();
        if (currentState != null && currentState.currentItem != null) {
            this.selectedItem = currentState.currentItem;
        }

        this.roomAdminView.showEffects(state.items);
        // Setting this module as host lets the panel call the overrides below.
        this.roomAdminView.setHost(this);

        ComponentFactory.ComponentBuilder filterBuilder = getComponentFactory().getBuilder(FilterButtonComponent.class);
        filterBuilder.setRootView(getRootView().findViewById(ViewIds.filter_slot));
        filterButton = (FilterButtonComponent) filterBuilder.build();
        filterButton.setProgramContext(new FilterButtonClickHandler(this));

        // 注册滤镜item被选中的事件
        getEvent().observe(EffectItemSelectEvent.class, new FilterEffectSelectObserver(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 关闭滤镜面板
     */
    @Override
    public void onDismiss() {
        // Start operations are shown first; then the panel's state is written back to the
        // repository before the report reads the filter path from it.
        setStartOpVisible(true);
        effectRepository.saveState(state);

        if (reportService != null) {
            String effectId = effectRepository.getPath(EffectProcessItem.EffectType.ITEM_TYPE_FILTER);
            EventBuilder event = reportService.newEvent();
            event.setTag("setting_page");
            event.setSubCategory("开播准备页面");
            event.setName("filter_platform");
            event.setMessage("滤镜面板");
            event.setKey("result");
            event.setValue("滤镜面板消失之后上报滤镜数值");
            event.setCategory("直播前准备滤镜面板消失之后上报滤镜数值");
            event.addKeyValue("zt_str1", effectId);
            event.send();
        }
    }

    @Override
    public void removeItem(@Nullable EffectProcessItem item) {
        if (state != null) {
            // The given item, possibly null, becomes the state's current item; with no state
            // nothing changes.
            state.currentItem = item;
        }
    }

    @Override
    public void updateItem(EffectProcessItem item, int arg2) {
        // The int argument is not used, and the item is appended to the processor's effects.
        effectProcessor.getProcessor().appendEffect(item);
    }

    @Override
    public void setEffectScene(int scene) {
        EffectScene.setScene(scene);
    }

    @Override
    public boolean canProcess(EffectProcessItem item) {
        // Without a processor, every item is accepted.
        if (effectProcessor == null) {
            return true;
        }

        return effectProcessor.canProcess(item);
    }

    @Override
    public void disableEffect(EffectProcessItem.EffectType type) {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void release() {

    }

    public final void setStartOpVisible(boolean visible) {
        int visibility;

        ChangeLiveStartOpVisibilityEvent event = new ChangeLiveStartOpVisibilityEvent();
        // Hiding uses GONE rather than INVISIBLE, so hidden views give up their layout space. The
        // event is posted before the root view check, so observers such as the protocol and tab
        // modules receive it even when there is no root view.
        if (visible) {
            visibility = View.VISIBLE;
            event.visibility = visibility;
        } else {
            visibility = View.GONE;
            event.visibility = visibility;
        }
        getEvent().post(event);

        if (getRootView() == null) {
            return;
        }
        getRootView().findViewById(ViewIds.operate_root).setVisibility(visibility);
        getRootView().findViewById(ViewIds.rl_start_live_info).setVisibility(visibility);
    }
}
