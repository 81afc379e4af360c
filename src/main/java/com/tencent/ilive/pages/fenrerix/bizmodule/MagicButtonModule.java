/*
 * Builds the magic effect panel and its button when the module is created, filling the panel from
 * the stored magic state. The module then acts as the panel's host: selection checks, applying,
 * disabling and the effect getters all go to the effect processor service. initMagic, reached
 * through initMagicFromModule, registers the processor and state callbacks. onDismiss removes
 * them, saves the magic state, shows the start-live operation views again and reports the chosen
 * magic. Selections are broadcast as EffectItemSelectEvent, and release turns the magic type back
 * on and posts a null selection.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectProcessItem.EffectType;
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
import app.common.TaskScheduler;
import com.tencent.ilive.base.component.ComponentFactory;
import ws.light.engine.EffectScene;
import app.fenrerix.listeners.MagicButtonCallback;
import app.fenrerix.listeners.MagicButtonListener;
import app.fenrerix.listeners.MagicButtonStateListener;
import ui.magicbutton.api.MagicButtonView;
import app.player.lyrics.LyricManager;
import app.live.ids2.ViewIds;
import room.admin.ui.contract.EffectListView;
import room.admin.ui.contract.RoomAdminHost;
import room.admin.ui.contract.RoomAdminView;
import app.lyric.source.LyricSource;
import effect.api.EffectProcessor;

/**
 * 魔法挂件按钮及面板
 */
public class MagicButtonModule extends FenreRixBaseModule implements TaskScheduler.LifecycleListener, RoomAdminHost,
        RoomAdminView.DismissListener {

    /**
     * Effect processor service taken from the SDK source in onCreate; the repository, controller,
     * manager and fetcher getters all read from it.
     */
    public EffectProcessor mEffectService;
    public EffectListView mMainMagicPanel;

    /**
     * Snapshot of the magic state that the panel is filled from; removeItem and showToast write
     * into it and onDismiss saves it back.
     */
    public EffectState mMagicItem;

    public ReportService mReportClient;
    public EffectRepository mEffectManager;

    /**
     * Kept in a final field so the object added in initMagic is the same one removed in onDismiss.
     */
    public final EffectProcessor.Callback mEffectStateListener = new MagicButtonCallback(this);

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // The services are read only when a source exists.
        LyricSource loginManager = LyricManager.getInstance().getSource();
        if (loginManager != null) {
            mEffectService = loginManager.getService(EffectProcessor.class);
            mEffectManager = mEffectService.getRenderer();
            mReportClient = loginManager.getService(ReportService.class);
        }
        // The renderer returned by the service acts as the state repository, and it also provides
        // the magic item path reported on dismiss.
        mMagicItem = mEffectManager.getState(EffectType.ITEM_TYPE_MAGIC);

        // The panel is built on the page root, given progress first, then groups, name and current
        // item, and this module as its host.
        ComponentFactory.ComponentBuilder<EffectListView> builder = getComponentFactory().createBuilder(EffectListView.class);
        builder.setRootView(getRootView());
        mMainMagicPanel = builder.build();
        mMainMagicPanel.updateProgress(mMagicItem.count, mMagicItem.version);
        mMainMagicPanel.updateEffect(mMagicItem.groups, mMagicItem.name, mMagicItem.currentItem);
        mMainMagicPanel.setHost(this);

        ComponentFactory.ComponentBuilder<MagicButtonView> componentBuilder = getComponentFactory().createBuilder(MagicButtonView.class);
        // The button goes into the magic slot; its view is only a local, so the bound
        // MagicButtonListener is what keeps it working.
        componentBuilder.setRootView(getRootView().findViewById(ViewIds.magic_slot));
        MagicButtonView mMagicButtonView = componentBuilder.build();
        mMagicButtonView.bind(new MagicButtonListener(this));
    }

    public final void initMagic() {
        // The state is fetched again only if the snapshot is empty, so a state that was empty at
        // onCreate gets reloaded, while a non-empty snapshot keeps the selections already made in
        // it.
        if (mMagicItem.isEmpty()) {
            mMagicItem = mEffectManager.getState(EffectType.ITEM_TYPE_MAGIC);
            mMainMagicPanel.updateEffect(mMagicItem.groups, mMagicItem.name, mMagicItem.currentItem);
        }
        // Progress is refreshed on every call, even when the snapshot is kept.
        mMainMagicPanel.updateProgress(mMagicItem.count, mMagicItem.version);
        // These registrations pair with the removals in onDismiss; calling initMagic twice sets
        // the processor callback again and adds mEffectStateListener a second time.
        mEffectService.getProcessor().setCallback(new MagicButtonStateListener(this));
        mEffectService.addCallback(mEffectStateListener);
        mMainMagicPanel.setDismissListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag is always passed to the processor's flip, but the click report is sent only
        // when enabling and only when a report service exists.
        mEffectService.getProcessor().setFlip(enabled);
        if (mReportClient != null) {
            if (enabled) {
                EventBuilder eventBuilder = mReportClient.newEvent();
                eventBuilder.setTag("setting_page");
                eventBuilder.setSubCategory("开播准备页面");
                eventBuilder.setName("magic_platform_contrast");
                eventBuilder.setMessage("魔法挂件面板上的对比按钮");
                eventBuilder.setKey("click");
                eventBuilder.setValue("主播点击魔法挂件面板下的对比按钮一次");
                eventBuilder.setCategory("主播点击魔法挂件面板下的对比按钮一次上报");
                eventBuilder.send();
            }
        }
    }

    /**
     * The visibility event is posted before the root-view check, so listeners hear about it even
     * when the local views cannot be changed.
     */
    public final void setOperateVisible(boolean show) {
        ChangeLiveStartOpVisibilityEvent startOpVisibilityEvent = new ChangeLiveStartOpVisibilityEvent();
        int visible;
        if (show) {
            startOpVisibilityEvent.visibility = View.VISIBLE;
            visible = View.VISIBLE;
        } else {
            startOpVisibilityEvent.visibility = View.GONE;
            visible = View.GONE;
        }
        getEvent().post(startOpVisibilityEvent);
        if (getRootView() == null) {
            return;
        }
        View operateButtonLayout = getRootView().findViewById(ViewIds.operate_root);
        operateButtonLayout.setVisibility(visible);

        View room_info_layout = getRootView().findViewById(ViewIds.rl_start_live_info);
        room_info_layout.setVisibility(visible);
    }

    @Override
    public void release() {
        // Re-enables the magic effect type and posts a null selection to clear whatever listeners
        // show as selected.
        mEffectService.getProcessor().enable(mMagicItem.effectType);
        getEvent().post(new EffectItemSelectEvent(null));
    }

    @Override
    public void onDismiss() {
        // The order is: show the operation views, detach both callbacks, save the state, then
        // report the saved magic path.
        setOperateVisible(true);
        mEffectService.getProcessor().setCallback(null);
        mEffectService.removeCallback(mEffectStateListener);
        mEffectManager.saveState(mMagicItem);

        // 面板消失时，上报主播使用的魔法
        if (mReportClient != null) {
            // The path of the current magic item is read after saveState, so the report reflects
            // what was just saved.
            String zt_str1 = mEffectManager.getPath(EffectType.ITEM_TYPE_MAGIC);
            EventBuilder eventBuilder = mReportClient.newEvent();
            eventBuilder.setTag("setting_page");
            eventBuilder.setSubCategory("开播准备页面");
            eventBuilder.setName("magic_platform");
            eventBuilder.setMessage("魔法面板");
            eventBuilder.setKey("result");
            eventBuilder.setValue("魔法面板消失后上报所有魔法数值");
            eventBuilder.setCategory("直播准备页魔法面板消失之后上报魔法结果");
            eventBuilder.addKeyValue("zt_str1", zt_str1);
            eventBuilder.send();
        }

    }

    @Override
    public void removeItem(@Nullable EffectProcessItem effect) {
        // The selection is stored in the snapshot before it is broadcast; a null effect clears the
        // current item.
        if (mMagicItem != null) {
            mMagicItem.currentItem = effect;
        }
        getEvent().post(new EffectItemSelectEvent(effect));
    }

    @Override
    public boolean canProcess(EffectProcessItem effect) {
        // Without a service every item counts as processable.
        return mEffectService == null || mEffectService.canProcess(effect);
    }

    /**
     * beautyLevel is not used. Only an item with a non-empty resource path also updates and saves
     * the beauty state.
     */
    @Override
    public void updateItem(EffectProcessItem effectItem, int beautyLevel) {
        // The item is always appended, so it is applied even when it has no resource path.
        mEffectService.getProcessor().appendEffect(effectItem);
        // 魔法带有资源时，同时更新美妆状态
        if (effectItem != null && !TextUtils.isEmpty(effectItem.path)) {
            // The cosmetic part of the beauty state is updated with false, the engine's cosmetic
            // effect is reset, and the beauty state is saved through the module's repository.
            EffectState beautyState = mEffectService.getRenderer().getState(EffectType.ITEM_TYPE_BEAUTY);
            mEffectService.getRenderer().updateState(beautyState, EffectType.ITEM_TYPE_COSMETIC, false);
            mEffectService.getEngine().getEffect(EffectType.ITEM_TYPE_COSMETIC).reset();
            mEffectManager.saveState(beautyState);
        }
    }

    @Override
    public ToastHelper getToastHelper() {
        // Unlike getImageLoader, this looks the service up through the base module's login
        // manager.
        return getLoginManager().getService(ToastHelper.class);
    }

    @Override
    public ImageLoader getImageLoader() {
        return LyricManager.getInstance().getConfig().getService(ImageLoader.class);
    }

    @Override
    public EffectFetcher getEffectFetcher() {
        // The fetcher handed to the panel is the service's mixer.
        return mEffectService.getMixer();
    }

    @Override
    public void disableEffect(EffectType type) {
        mEffectService.getProcessor().disable(type);
    }

    @Override
    public void showToast(String text) {
        if (mMagicItem != null) {
            mMagicItem.name = text;
        }
    }

    @Override
    public EffectRepository getEffectRepository() {
        return mEffectService.getRenderer();
    }

    @Override
    public EffectController getEffectController() {
        return mEffectService.getProcessor();
    }

    @Override
    public EffectManager getEffectManager() {
        return mEffectService.getEngine();
    }

    @Override
    public void setEffectScene(int scene) {
        // Sets a static scene on EffectScene, so it affects every user of EffectScene, not only
        // this module.
        EffectScene.setScene(scene);
    }

    /**
     * Static entry point used by classes outside the module to run initMagic.
     */
    public static void initMagicFromModule(MagicButtonModule owner) {
        owner.initMagic();
    }
}
