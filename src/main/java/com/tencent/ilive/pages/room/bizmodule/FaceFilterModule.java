/*
 * Runs the live room's filter, beauty and magic effect panels. initComponents builds the two panel
 * components, and onCreate wires them to effect services found through LyricManager. Each open
 * method records the panel in mode, loads that effect type's EffectState into currentItem and
 * hands its items or groups to a component. The components call back into this host to apply,
 * remove or disable items. onDismiss saves currentItem, removes stateListener where the beauty or
 * magic panel added it, and sends the report for the mode. The static helpers at the end give
 * outside classes access to the module's fields and open methods.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.base.event.FaceFilterDialogEvent;
import com.tencent.ilive.effectcomponent.EffectComponentImp;
import com.tencent.ilive.effectcomponent.magic.MagicComponentImpl;
import com.tencent.ilive.pages.room.events.FaceFilterPanelShowEvent;
import com.tencent.ilive.pages.room.events.PlayOverEvent;
import com.tencent.ilive.uicomponent.UIBaseAdapter;

import app.common.DisplayUtils;
import app.live.api.effect.EffectController;
import app.live.api.effect.EffectFetcher;
import app.live.api.effect.EffectManager;
import app.live.api.effect.EffectRepository;
import app.live.api.effect.EffectState;
import app.image2.ImageLoader;
import com.tencent.ilive.base.log.LogInterface;
import app.net.HttpClient;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import effect.api.EffectProcessor;
import app.lyric.source.LyricSource;
import room.admin.ui.contract.EffectListView;
import room.admin.ui.contract.RoomAdminHost;
import room.admin.ui.contract.RoomAdminView;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import ws.light.engine.EffectScene;
import app.room.adapter.FaceFilterListener;
import app.room.adapter.FaceFilterPanelObserver;
import app.room.adapter.FaceFilterPrimaryListener;
import app.room.adapter.FaceFilterSecondaryListener;
import app.room.adapter.FaceFilterPlayOverObserver;
import app.live.ids2.StringResources;

// 直播间的美颜、滤镜和魔法面板
public class FaceFilterModule extends RoomBizModule implements RoomAdminHost, UIBaseAdapter, RoomAdminView.DismissListener {

    /**
     * Panel mode values stored in mode; MODE_NONE holds only until the first panel is opened.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FILTER = 1;
    public static final int MODE_COSMETIC = 2;
    public static final int MODE_MAGIC = 3;

    /**
     * Set only by the open methods and never cleared, so after a dismissal it still names the last
     * panel shown, which onDismiss and release branch on.
     */
    public int mode = MODE_NONE;
    /**
     * State of the panel being shown; onCreate seeds it with the filter state and each open method
     * replaces it with the state for its own type.
     */
    public EffectState currentItem;
    /**
     * The repository's current state at creation, read only to copy its selected item into the
     * filter state.
     */
    public EffectState backupItem;
    /**
     * Per-type EffectState store, taken from the effect processor's renderer in onCreate.
     */
    public EffectRepository effectManager;

    public ToastHelper tipService;
    // 打开面板时置为 false，页面恢复时为 true 才通知面板组件
    public boolean needResume = false;
    public ReportService reportService;

    // 魔法组件
    public MagicComponentImpl magicComponent;

    // 普通美颜组件
    public EffectComponentImp effectComponent;

    /**
     * Source of the controller, repository, engine and fetcher that the host getters below return.
     */
    public EffectProcessor effectProcessor;


    /**
     * The same instance is observed in onEnterRoom and removed in onExitRoom, so the removal
     * matches the registration.
     */
    public final Observer<PlayOverEvent> playOverObserver = new FaceFilterPlayOverObserver(this);

    // 滤镜面板消失之后上报滤镜数值
    public final void reportFilterResult() {
        // Skipped when onCreate found no report service; otherwise the filter path from the
        // repository is sent as zt_str1.
        if (reportService == null) {
            return;
        }
        final String path = effectManager.getPath(EffectProcessItem.EffectType.ITEM_TYPE_FILTER);
        // 上报的事件
        EventBuilder builder = reportService.newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("filter_platform");
        builder.setMessage("滤镜面板");
        builder.setKey("result");
        builder.setValue("滤镜面板消失之后上报滤镜数值");
        builder.setCategory("直播前准备滤镜面板消失之后上报滤镜数值");
        builder.addKeyValue("zt_str1", path);
        builder.send();
    }

    /**
     * 上报美颜效果
     */
    public final void reportBeautyResult() {
        // Same report shape as the filter one, with the beauty path under zt_str1.
        if (reportService == null) {
            return;
        }
        final String path = effectManager.getPath(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY);
        // 上报的事件
        EventBuilder builder = reportService.newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("beauty_platform");
        builder.setMessage("美颜面板");
        builder.setKey("result");
        builder.setValue("美颜面板消失之后上报所有美颜数值");
        builder.setCategory("直播间美颜面板消失之后上报所有美颜数值");
        builder.addKeyValue("zt_str1", path);
        builder.send();
    }

    /**
     * 魔法面板消失之后，上报魔法的结果
     */
    public final void reportMagicResult() {
        // Same report shape again, carrying the magic path.
        if (reportService == null) {
            return;
        }
        final String path = effectManager.getPath(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC);
        // 上报的事件
        EventBuilder builder = reportService.newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("magic_platform");
        builder.setMessage("魔法面板");
        builder.setKey("result");
        builder.setValue("魔法面板消失后上报所有魔法数值");
        builder.setCategory("直播准备页魔法面板消失之后上报魔法结果");
        builder.addKeyValue("zt_str1", path);
        builder.send();
    }

    public final void openFilterPanel() {
        // The 88 dp panel height is converted to pixels for the screen; for example, 88 dp at
        // density 3.0 is 264 px.
        int height = DisplayUtils.dpToPx(context, 88.0F);


        mode = MODE_FILTER;
        needResume = false;
        // Type 1 is posted on opening; onDismiss posts type 2 on closing.
        getEventBus().post(new FaceFilterDialogEvent(1));

        // The filter state's flat item list feeds the panel, unlike beauty and magic, which pass
        // groups.
        currentItem = effectManager.getOrCreateState(EffectProcessItem.EffectType.ITEM_TYPE_FILTER, false);
        effectComponent.setMirrored(false);
        effectComponent.setSize(0, height);
        effectComponent.showEffects(currentItem.items);

        // 这个回调用于关闭弹窗
        effectComponent.setDismissListener(this);
    }


    // 美颜面板
    public final void openBeautyPanel() {
        // Same 88 dp height as the filter panel, shared by the one effectComponent.
        int height = DisplayUtils.dpToPx(context, 88.0F);

        mode = MODE_COSMETIC;
        needResume = false;
        getEventBus().post(new FaceFilterDialogEvent(1));

        // Beauty shows grouped effects through the same component the filter panel uses.
        currentItem = effectManager.getOrCreateState(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY, false);
        effectComponent.setMirrored(false);
        effectComponent.setSize(0, height);
        effectComponent.showEffectGroups(currentItem.groups);

        // The beauty and magic panels install a processor callback and add stateListener;
        // onDismiss removes stateListener only in those two modes, matching the fact that the
        // filter panel never adds it.
        effectProcessor.getProcessor().setCallback(new FaceFilterSecondaryListener(this));
        effectProcessor.addCallback(stateListener);

        // 这个回调用于关闭弹窗
        effectComponent.setDismissListener(this);
    }

    // 魔法面板
    public final void openMagicPanel() {
        // The magic panel uses magicComponent, so no size or mirroring is set here.
        mode = MODE_MAGIC;
        needResume = false;
        getEventBus().post(new FaceFilterDialogEvent(1));
        currentItem = effectManager.getOrCreateState(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, false);
        // Progress (count) and version are set before the data so the panel has them when the
        // groups arrive.
        magicComponent.updateProgress(currentItem.count, currentItem.version);
        effectProcessor.getProcessor().setCallback(new FaceFilterPrimaryListener(this));
        effectProcessor.addCallback(stateListener);
        // The selected item and name travel with the groups so the panel can mark the current
        // choice.
        magicComponent.updateEffect(currentItem.groups, currentItem.name, currentItem.currentItem);
        // 这个回调用于关闭弹窗
        magicComponent.setDismissListener(this);
    }


    // 当前选中的是 101 类型的道具时，不能再选择其它道具
    public final boolean canApplyItem() {
        // Returns false only when a selected item exists and has mode type 101. A null state or no
        // selection allows applying. Example: a selection with modeType 101 gives false, and one
        // with modeType 5 gives true.
        return currentItem == null ||
                currentItem.currentItem == null ||
                currentItem.currentItem.modeType != 101;
    }

    // 选中或取消选中道具
    @Override
    public void removeItem(@Nullable EffectProcessItem item) {

        // Picking a non-101 item while a 101 item is selected shows a tip and changes nothing.
        // Passing null, or another 101 item, always gets through.
        if (item != null && item.modeType != 101 && !canApplyItem()) {
            tipService.showTip(StringResources.tips_live2d_selected);
            return;
        }
        // 不在魔法面板时，记到魔法状态上
        if (mode != MODE_MAGIC){
           // This keeps a magic choice made while the filter or beauty panel is showing from
           // overwriting that panel's state.
           EffectState state =  effectManager.getState(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC);
           state.currentItem = item;
           return;
        }

        // In magic mode the choice lands on the open magic state, if one is loaded.
        if (currentItem != null){
            currentItem.currentItem = item;
        }

    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // The effect services are only fetched when a login service exists; otherwise
        // effectProcessor and effectManager stay unset.
        LyricSource loginService = LyricManager.getInstance().getSource();
        // Report and tip services come from the config; either may be null, and reportService is
        // checked before every report.
        reportService = LyricManager.getInstance().getConfig().getService(ReportService.class);
        tipService = LyricManager.getInstance().getConfig().getService(ToastHelper.class);

        if (loginService != null) {
            // Effect processing depends on the login service found above.
            effectProcessor = loginService.getService(EffectProcessor.class);
            effectManager = effectProcessor.getRenderer();
        }

        // 同步当前选中的道具
        currentItem = effectManager.getState(EffectProcessItem.EffectType.ITEM_TYPE_FILTER);
        // Read alongside the filter state so its selection can be carried over.
        backupItem = effectManager.getCurrentState();

        // Both states must exist before the selected item is copied across.
        if (currentItem != null && backupItem != null) {
            currentItem.currentItem = backupItem.currentItem;
        }

        // Filter items are handed over before the component's own onCreate runs on the root view;
        // both fields must already be built by initComponents.
        effectComponent.showEffects(currentItem.items);
        effectComponent.onCreate(getRootView());
        effectComponent.setHost(this);
        effectComponent.enableAutoStart();

        // Magic gets the same root view and host, but no items until openMagicPanel.
        magicComponent.onCreate(getRootView());
        magicComponent.setHost(this);

        // Requests to show a panel arrive as FaceFilterPanelShowEvent and go to an observer that
        // holds this module.
        getEventBus().observe(FaceFilterPanelShowEvent.class, new FaceFilterPanelObserver(this));
    }

    @Override
    public void release() {
        // On release, the magic effect type is enabled again only if the magic panel was the last
        // one opened.
        if (mode == MODE_MAGIC && currentItem != null) {
            effectProcessor.getProcessor().enable(currentItem.effectType);
        }
    }

    // 美颜和魔法面板打开时注册的监听
    public final EffectProcessor.Callback stateListener = new FaceFilterListener(this);

    @Override
    public void setEnabled(boolean enabled) {
        // The enabled flag is passed straight through as the processor's flip setting.
        effectProcessor.getProcessor().setFlip(enabled);
    }


    @Override
    public void onDismiss() {
        // currentItem is saved before reporting so the chosen effect persists after the panel
        // closes, and the report then reads the saved path.
        getEventBus().post(new FaceFilterDialogEvent(2));
        effectManager.saveState(currentItem);

        // 移除监听器
        if (mode == MODE_COSMETIC) {
            // This undoes the addCallback made in openBeautyPanel.
            effectProcessor.removeCallback(stateListener);
            // 上报打点
            reportBeautyResult();
        } else if (mode == MODE_FILTER) {
            // The filter panel added no stateListener, so it only reports.
            reportFilterResult();
        } else if (mode == MODE_MAGIC) {
            effectProcessor.removeCallback(stateListener);
            reportMagicResult();
        }
    }

    @Override
    public void onEnterRoom(boolean enabled) {
        super.onEnterRoom(enabled);
        // Play-over events are observed only while in the room.
        getEventBus().observe(PlayOverEvent.class, playOverObserver);
    }
    @Override
    public void onExitRoom(boolean isLand) {
        super.onExitRoom(isLand);
        // The same observer instance added in onEnterRoom is removed here.
        getEventBus().removeObserver(PlayOverEvent.class, playOverObserver);
    }
    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
        // The open methods set needResume to false, so a resume right after opening leaves the
        // panels up; only after setNeedResume stores true does a resume dismiss both dialogs.
        if (needResume) {
            if (effectComponent != null) {
                effectComponent.dismissDialog();
            }
        }

        if (needResume) {
            if (magicComponent != null) {
                magicComponent.dismissDialog();
            }
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // Both views are built through the factory and cast to their concrete classes. This must
        // run before onCreate, which uses both fields.
        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(RoomAdminView.class);
        builder.setContainer(getRootView());
        // effectComponent 实现类
        effectComponent = (EffectComponentImp) builder.build();

        ComponentFactory.ComponentBuilder builder1 = getComponentFactory().create(EffectListView.class);
        builder1.setContainer(getRootView());
        // magicComponent 实现类
        magicComponent = (MagicComponentImpl) builder1.build();
    }

    // 美妆和魔法互斥，选中一种时重置另一种
    @Override
    public void updateItem(EffectProcessItem effectItem, int faceCount) {
        // The item is appended first, even if it is null or has no path; the mutual reset below
        // runs only for items with a non-empty path.
        effectProcessor.getProcessor().appendEffect(effectItem);
        if (effectItem != null && !TextUtils.isEmpty(effectItem.path)) {
            EffectProcessItem.EffectType type = effectItem.type;
            // 选中美妆时重置魔法
            if (type == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC) {
                // Picking a cosmetic item clears the magic state in the renderer and resets the
                // magic effect in the engine.
                EffectState state = effectProcessor.getRenderer().getState(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC);
                effectProcessor.getRenderer().updateState(state, EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, false);
                effectProcessor.getEngine().getEffect(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC).reset();
            } else if (type == EffectProcessItem.EffectType.ITEM_TYPE_MAGIC) {
                // 选中魔法时重置美妆
                EffectState state = effectProcessor.getRenderer().getState(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY);
                effectProcessor.getRenderer().updateState(state, EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC, false);
                effectProcessor.getEngine().getEffect(EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC).reset();
                effectManager.saveState(state);
            } else if (type == EffectProcessItem.EffectType.ITEM_TYPE_AI_BEAUTY) {
                EffectManager engine = effectProcessor.getEngine();
                // original records whether smart beauty was on before setup. Example: a count of 2
                // gives true; an item with isEnabled false then sets up with 0 and shows the
                // toast, while an enabled item never does.
                boolean original = engine.getEffectCount(context) != 0;
                engine.setup(context, effectItem.isEnabled() ? 1 : 0);
                // 从开切到关时提示
                if (!effectItem.isEnabled() && effectItem.isEnabled() != original && getToastHelper() != null) {
                    getToastHelper().showToast("已关闭智能美颜");
                }
            }
        }

    }

    @Override
    public void disableEffect(EffectProcessItem.EffectType state) {
        // Disables the given effect type on the processor.
        effectProcessor.getProcessor().disable(state);
    }

    @Override
    public void setEffectScene(int scene) {
        // The scene value is passed unchanged to the static EffectScene.
        EffectScene.setScene(scene);
    }

    @Override
    public boolean canProcess(EffectProcessItem item) {
        // Without an effect processor, every item is reported as selected.
        if (effectProcessor == null) {
            return true;
        }

        // Otherwise the processor decides.
        return effectProcessor.canProcess(item);
    }

    @Override
    public void showToast(String msg) {
        if (currentItem != null) {
            currentItem.name = msg;
        }
    }

    @Override
    public ToastHelper getToastHelper() {
        // This helper comes from the lyric source's services, while tipService comes from the
        // config's services.
        return LyricManager.getInstance().getSource().getService(ToastHelper.class);
    }

    @Override
    public ImageLoader getImageLoader() {
        // Looked up on each call rather than cached.
        return LyricManager.getInstance().getConfig().getService(ImageLoader.class);
    }

    @Override
    public LogInterface getLog() {
        return null;
    }

    @Override
    public HttpClient getHttp() {
        return null;
    }

    @Override
    public EffectFetcher getEffectFetcher() {
        // This getter and the ones below need effectProcessor, which onCreate sets only when a login
        // service exists.
        return effectProcessor.getMixer();
    }

    @Override
    public EffectController getEffectController() {
        // Returns the processor, the same object the panel and flip calls above use.
        return effectProcessor.getProcessor();
    }

    @Override
    public EffectRepository getEffectRepository() {
        // Returns the renderer, the same store that onCreate assigned to effectManager.
        return effectProcessor.getRenderer();
    }

    @Override
    public EffectManager getEffectManager() {
        // Returns the engine that updateItem resets and sets up.
        return effectProcessor.getEngine();
    }

    /**
     * Static accessors that expose the module's fields and methods to outside classes.
     */
    public static int getMode(FaceFilterModule owner) {
        return owner.mode;
    }

    public static EffectComponentImp getEffectComponent(FaceFilterModule owner) {
        return owner.effectComponent;
    }

    public static MagicComponentImpl getMagicComponent(FaceFilterModule owner) {
        return owner.magicComponent;
    }

    public static ToastHelper getTipService(FaceFilterModule owner) {
        return owner.tipService;
    }

    /**
     * Stores the flag and returns the value it stored.
     */
    public static boolean setNeedResume(FaceFilterModule owner, boolean value) {
        owner.needResume = value;
        return value;
    }

    public static boolean canApplyItemOf(FaceFilterModule owner) {
        return owner.canApplyItem();
    }

    public static void openBeautyPanelFor(FaceFilterModule owner) {
        owner.openBeautyPanel();
    }

    public static void openFilterPanelFor(FaceFilterModule owner) {
        owner.openFilterPanel();
    }

    public static void openMagicPanelFor(FaceFilterModule owner) {
        owner.openMagicPanel();
    }
}
