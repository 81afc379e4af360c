/*
 * Drives the beauty and filter panel on the start-live setup page. onCreate takes the
 * EffectProcessor from the login source and builds the RoomAdminView with the filter state. It
 * also builds the beauty button UI and observes EffectItemSelectEvent. As RoomAdminHost, the
 * module gives the panel its engine, controller, fetcher and repository, and applies item changes.
 * setupBeauty loads the beauty state and attaches the processor callbacks. onDismiss detaches
 * them, restores the page's other views, saves the state and sends a report.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.text.TextUtils;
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
import app.lyric.source.LyricSource;
import e.n.e.beautyui.BeautyButtonUI;
import room.admin.ui.contract.RoomAdminHost;
import room.admin.ui.contract.RoomAdminView;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import ws.light.engine.EffectScene;
import app.fenrerix.listeners.BeautyChangeListener;
import app.fenrerix.listeners.BeautyEffectSelectObserver;
import app.fenrerix.listeners.BeautyLevelChangeListener;
import app.fenrerix.listeners.BeautyPanelCallback;
import app.live.sdk.res.R;
import effect.api.EffectProcessor;

public class BeautyButtonModule extends FenreRixBaseModule implements RoomAdminHost, RoomAdminView.DismissListener {
    /**
     * Set in onCreate; updateItem uses it for the AI beauty engine calls.
     */
    public Context context;
    public BeautyButtonUI beautyUi;
    public ReportService reportService;

    /**
     * Starts as the filter state loaded in onCreate. setupBeauty replaces it with the beauty state
     * only when it is empty, and onDismiss saves whichever state it holds.
     */
    public EffectState effectState;
    public EffectRepository effectRepository;
    public EffectProcessor effectProcessor;

    public RoomAdminView roomAdminView;
    /**
     * Taken from the repository in onCreate; selectedItem stays null when there is no current
     * item.
     */
    public EffectState currentState;
    public EffectProcessItem selectedItem;
    /**
     * Kept as one instance so that onDismiss removes the same callback that setupBeauty added.
     */
    public final EffectProcessor.Callback effectCallback = new BeautyChangeListener(this);

    /**
     * Loads the beauty groups only if the held state is empty. It then attaches the level and
     * change callbacks and registers this module as the dismiss listener, which onDismiss undoes.
     */
    public final void setupBeauty() {
        if (effectState.isEmpty()) {
            effectState = effectRepository.getState(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY);
            roomAdminView.showEffectGroups(effectState.groups);
        }

        effectProcessor.getProcessor().setCallback(new BeautyLevelChangeListener(this));
        effectProcessor.addCallback(effectCallback);

        roomAdminView.setDismissListener(this);
    }


    /**
     * A show value of true makes the operate area and the start-live info VISIBLE and posts
     * VISIBLE; false makes them GONE. onDismiss passes true to restore them when the panel closes.
     */
    public final void setBeautyPanelVisible(boolean show) {
        ChangeLiveStartOpVisibilityEvent changeEvent = new ChangeLiveStartOpVisibilityEvent();
        int visible = View.VISIBLE;
        if (show) {
            changeEvent.visibility = View.VISIBLE;
        } else {
            changeEvent.visibility = View.GONE;
            visible = View.GONE;

        }
        // The event is posted even when there is no root view; only the direct view changes are
        // skipped.
        getEventBus().post(changeEvent);

        if (getRootView() == null) {
            return;
        }

        getRootView().findViewById(R.id.operate_root).setVisibility(visible);
        getRootView().findViewById(R.id.rl_start_live_info).setVisibility(visible);
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        this.context = context;

        LyricSource loginManager = LyricManager.getInstance().getSource();
        reportService = LyricManager.getInstance().getConfig().getService(ReportService.class);

        if (loginManager != null) {
            // The repository is this processor's renderer, the same object that
            // getEffectRepository returns.
            effectProcessor = loginManager.getService(EffectProcessor.class);
            effectRepository = effectProcessor.getRenderer();
        }

        ComponentFactory.ComponentBuilder builder = getComponentFactory().newBuilder(RoomAdminView.class);
        builder.setRootView(getRootView());
        roomAdminView = (RoomAdminView) builder.build();
        // The panel first opens on the filter items; setupBeauty switches the state to beauty.
        effectState = effectRepository.getState(EffectProcessItem.EffectType.ITEM_TYPE_FILTER);
        currentState = effectRepository.getCurrentState();
        if (currentState != null && currentState.currentItem != null) {
            selectedItem = currentState.currentItem;
        }

        roomAdminView.showEffects(effectState.items);
        roomAdminView.setHost(this);
        ComponentFactory.ComponentBuilder builder2 = getComponentFactory().newBuilder(BeautyButtonUI.class);
        builder2.setRootView(getRootView().findViewById(R.id.beauty_slot));
        beautyUi = (BeautyButtonUI) builder2.build();
        beautyUi.setCallback(new BeautyPanelCallback(this));

        getEventBus().observe(EffectItemSelectEvent.class, new BeautyEffectSelectObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        // Clears the controller callback and removes effectCallback, reversing what setupBeauty
        // attached.
        effectProcessor.getProcessor().setCallback((EffectController.Callback) null);
        effectProcessor.removeCallback(effectCallback);

        setBeautyPanelVisible(true);
        effectRepository.saveState(effectState);

        if (reportService != null) {
            // The beauty path is logged and sent as zt_str1.
            String beautyPlatform = effectRepository.getPath(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY);
            getLog().i("beauty_filter_report", "beauty_platform:" + beautyPlatform);

            EventBuilder eventBuilder = reportService.newEvent();
            eventBuilder.setTag("setting_page");
            eventBuilder.setSubCategory("开播准备页面");
            eventBuilder.setName("beauty_platform");
            eventBuilder.setMessage("美颜面板");
            eventBuilder.setKey("result");
            eventBuilder.setValue("美颜面板消失之后上报所有美颜数值");
            eventBuilder.setCategory("直播前准备美颜面板消失之后上报所有美颜数值");
            eventBuilder.addKeyValue("zt_str1", beautyPlatform);
            eventBuilder.send();


        }
    }

    @Override
    public void release() {
    }

    @Override
    public void removeItem(@Nullable EffectProcessItem item) {
        if (effectState != null) {
            effectState.currentItem = item;
        }
    }

    /**
     * Applies the flag as the controller's flip setting. Only enabling sends a report; disabling
     * sends nothing.
     */
    @Override
    public void setEnabled(boolean enabled) {
        effectProcessor.getProcessor().setFlip(enabled);

        if (reportService != null && enabled) {
            EventBuilder eventBuilder = reportService.newEvent();
            eventBuilder.setTag("setting_page");
            eventBuilder.setSubCategory("开播准备页面");
            eventBuilder.setName("beauty_platform_contrast");
            eventBuilder.setMessage("美颜面板上的对比按钮");
            eventBuilder.setKey("click");
            eventBuilder.setValue("主播点击美颜面板下的对比按钮一次");
            eventBuilder.setCategory("主播点击美颜面板下的对比按钮一次上报");
            eventBuilder.send();
        }
    }


    @Override
    public EffectManager getEffectManager() {
        return effectProcessor.getEngine();
    }

    @Override
    public EffectController getEffectController() {
        return effectProcessor.getProcessor();
    }

    @Override
    public EffectFetcher getEffectFetcher() {
        return effectProcessor.getMixer();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public ImageLoader getImageLoader() {
        return LyricManager.getInstance().getConfig().getService(ImageLoader.class);
    }

    @Override
    public void setEffectScene(int scene) {
        EffectScene.setScene(scene);
    }

    @Override
    public void updateItem(EffectProcessItem item, int beautyLevel) {
        // The item is passed to appendEffect before the null and empty-id check, so the checks
        // below only guard the type-specific handling.
        effectProcessor.getProcessor().appendEffect(item);
        if (item == null || TextUtils.isEmpty(item.id)) return;
        EffectManager manager = effectProcessor.getEngine();
        if (item.type == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC) {
            // cosmetics replace any active magic effect
            EffectState magicState = effectProcessor.getRenderer().getState(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC);
            // The magic state is updated with false and the magic effect is reset.
            effectProcessor.getRenderer().updateState(magicState, EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, false);
            effectProcessor.getEngine().getEffect(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC).reset();
        } else if (item.type == EffectProcessItem.EffectType.ITEM_TYPE_AI_BEAUTY) {
            // Records whether any AI beauty effect was active before setup is called with 1 or 0.
            boolean hadAIBeauty = manager.getEffectCount(context) != 0;
            manager.setup(context, item.isEnabled() ? 1 : 0);
            // Example: an effect count of 2 makes hadAIBeauty true, and a disabled item gives true
            // != false, so the toast appears. A count of 0 gives false != false, so no toast
            // appears.
            if (!item.isEnabled() && hadAIBeauty != item.isEnabled() && getToastHelper() != null) {
                getToastHelper().show("已关闭智能美颜");
            }
        }
    }

    @Override
    public boolean canProcess(EffectProcessItem item) {
        // With no processor every item is accepted; otherwise the processor decides.
        return effectProcessor == null ||
                effectProcessor.canProcess(item);
    }

    @Override
    public ToastHelper getToastHelper() {
        // May return null, which is why updateItem checks it before showing a toast.
        return getLoginManager().getService(ToastHelper.class);
    }

    @Override
    public EffectRepository getEffectRepository() {
        return effectProcessor.getRenderer();
    }

    @Override
    public void disableEffect(EffectProcessItem.EffectType type) {
        effectProcessor.getProcessor().disable(type);
    }

}
