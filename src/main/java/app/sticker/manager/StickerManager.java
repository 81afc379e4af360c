/*
 * Keeps one StickerView for each loaded TAVSticker, on top of BaseStickerManager, mapped under the
 * string from the sticker's D(). Select, deselect and load each empty the container first, so
 * after them it holds only the active sticker's view, if any; the other views live only in the
 * map. Each of these steps sets the sticker and view modes, then notifies weakly held
 * StickerContextListeners. ContainerTouchHandler reads state through the static accessors to route
 * container touches.
 */
package app.sticker.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.live.api.log.Logger2;
import app.live.module.sticker.util.StickerMath;
import app.network.ObjectUtils;
import app.network.ScreenUtils;

/**
 * 贴纸管理器
 * <p>
 * 管理贴纸视图的加载、删除、选中状态，以及容器布局和触摸事件分发
 */
public class StickerManager extends BaseStickerManager {

    /**
     * Log tag shared with ContainerTouchHandler through getTag().
     */
    public static final String TAG = "k";

    /**
     * 应用上下文
     */
    public Context context = null;
    /**
     * 贴纸容器 - 所有贴纸视图的父容器
     */
    public StickerContainerView stickerContainer = null;
    /**
     * 父视图 - 贴纸容器的父视图
     */
    public ViewGroup parentView = null;
    /**
     * 是否响应贴纸触摸
     */
    public boolean enabled = true;
    /**
     * 监听器列表 - 监听贴纸状态变化
     */
    public List<WeakReference<StickerContextListener>> listeners = new ArrayList<>();
    /**
     * 贴纸视图映射 - key: elementID, value: StickerView
     */
    public Map<String, StickerView> stickerViews = new HashMap<>();
    /**
     * 当前选中的贴纸
     */
    public TAVSticker selectedSticker = null;
    /**
     * 贴纸上下文数据源
     */
    public StickerViewFactory contextDataSource = null;
    /**
     * 外部触摸监听器
     */
    public StickerTouchOutsideListener touchOutsideListener = null;
    /**
     * 容器触摸事件分发器
     */
    public StickerContainerView.TouchDispatcher containerTouchListener = new ContainerTouchHandler(this);

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public StickerManager(Context context) {
        // Only stores the context; getContainer creates the container on first use.
        this.context = context;
    }

    /**
     * These static accessors let ContainerTouchHandler read manager state; each returns a field or
     * the computed container size.
     */
    public static String getTag() {
        return TAG;
    }

    public static boolean isEnabled(StickerManager manager) {
        return manager.enabled;
    }

    public static int getContainerWidth(StickerManager manager) {
        return manager.getContainerWidthValue();
    }

    public static int getContainerHeight(StickerManager manager) {
        return manager.getContainerHeightValue();
    }

    public static TAVSticker getSelectedStickerOf(StickerManager manager) {
        return manager.selectedSticker;
    }

    public static StickerTouchOutsideListener getTouchOutsideListener(StickerManager manager) {
        return manager.touchOutsideListener;
    }

    /**
     * listeners is public and non-final; every notify method calls this first so its loop never
     * runs over a null list.
     */
    public final void ensureListeners() {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
    }

    /**
     * Methods that read or write stickerViews call this first, so a nulled map is replaced by an
     * empty one.
     */
    public final void ensureStickerViews() {
        if (stickerViews == null) {
            stickerViews = new HashMap<>();
        }
    }

    /**
     * 获取当前选中的贴纸视图
     *
     * @return 当前选中的贴纸视图
     */
    public StickerView getSelectedStickerView() {
        // Null when nothing is selected or no view is mapped under the selected sticker's key.
        return getStickerView(selectedSticker);
    }

    /**
     * 获取容器高度
     *
     * @return 容器高度
     */
    public final int getContainerHeightValue() {
        // Before layout the container's height is 0, so the screen height is used instead; e.g. an
        // unattached container on a 1920-pixel-tall screen reports 1920. Calling this also creates
        // the container if needed.
        int containerH = getContainer().getHeight();
        return containerH <= 0 ? ScreenUtils.getScreenHeight() : containerH;
    }

    /**
     * 获取容器宽度
     *
     * @return 容器宽度
     */
    public final int getContainerWidthValue() {
        // Same fallback for width; ContainerTouchHandler compares this value with designSize.width
        // before scaling touches.
        int containerW = getContainer().getWidth();
        return containerW <= 0 ? ScreenUtils.getScreenWidth() : containerW;
    }

    /**
     * 获取贴纸容器
     *
     * @return 贴纸容器
     */
    public final StickerContainerView getContainer() {
        // Created on first access and wired to containerTouchListener, so any path that creates
        // the container also installs the touch handler. After release() nulls it, the next call
        // builds a fresh container with no parent.
        if (stickerContainer == null) {
            stickerContainer = new StickerContainerView(context);
            stickerContainer.setDispatchTouchEventListener(containerTouchListener);
        }
        return stickerContainer;
    }

    /**
     * 通知所有监听器刷新
     */
    public final void notifyListenersRefresh() {
        ensureListeners();
        for (WeakReference<StickerContextListener> listener : listeners) {
            // Entries whose listeners were garbage-collected are skipped but stay in the list; the
            // other notify methods loop the same way.
            if (listener != null && listener.get() != null) {
                listener.get().onManagerReady(this);
            }
        }
    }

    /**
     * 设置当前选中的贴纸
     *
     * @param sticker 贴纸
     */
    public void setSelectedSticker(TAVSticker sticker) {
        // Only replaces the field; unlike selectSticker it changes no modes, leaves the container
        // as it is and notifies nobody.
        this.selectedSticker = sticker;
    }

    /**
     * 通知贴纸视图变更
     *
     * @param stickerView 贴纸视图
     */
    public final void notifyStickerViewChanged(StickerView stickerView) {
        ensureListeners();
        for (WeakReference<StickerContextListener> listener : listeners) {
            if (listener != null && listener.get() != null) {
                listener.get().onStickerViewChanged(this, stickerView);
            }
        }
    }

    /**
     * 通知贴纸视图移除
     *
     * @param stickerView 贴纸视图
     */
    public final void notifyStickerViewRemoved(StickerView stickerView) {
        ensureListeners();
        for (WeakReference<StickerContextListener> listener : listeners) {
            if (listener != null && listener.get() != null) {
                listener.get().onStickerViewRemoved(this, stickerView);
            }
        }
    }

    /**
     * 通知贴纸视图添加
     *
     * @param stickerView 贴纸视图
     */
    public final void notifyStickerViewAdded(StickerView stickerView) {
        ensureListeners();
        for (WeakReference<StickerContextListener> listener : listeners) {
            if (listener != null && listener.get() != null) {
                listener.get().onStickerViewAdded(this, stickerView);
            }
        }
    }

    /**
     * 添加贴纸
     *
     * @param sticker 贴纸
     */
    @MainThread
    public void addSticker(TAVSticker sticker) {
        // Loads the sticker as active, so it becomes selected and its view is shown.
        loadSticker(sticker, true);
    }

    /**
     * 取消选中贴纸
     *
     * @param sticker     贴纸
     * @param notifyState 是否通知状态变更
     */
    public final void deselectStickerInternal(TAVSticker sticker, boolean notifyState) {
        if (sticker != null) {
            sticker.a(TAVStickerMode.INACTIVE);
            StickerView inactiveView = null;
            // Empties the whole container rather than removing only this sticker's view.
            getContainer().removeAllViews();

            String elementID = sticker.D();
            ensureStickerViews();
            StickerView stickerView = stickerViews.get(elementID);
            if (stickerView != null) {
                stickerView.setMode(TAVStickerMode.INACTIVE);
            }
            inactiveView = stickerView;
            selectedSticker = null;
            // Listeners are told the now-inactive view was added, as loadSticker does for inactive
            // loads; the view passed is null if none was mapped.
            notifyStickerViewAdded(inactiveView);
            // selectSticker and loadSticker pass false because each reports edit mode itself
            // afterwards.
            if (notifyState) {
                notifyEditModeChanged(false);
            }
            refresh();
        }
    }

    /**
     * 选中贴纸
     *
     * @param sticker 贴纸
     */
    @MainThread
    public void selectSticker(TAVSticker sticker) {
        if (sticker != null) {
            // Uses equals, so a sticker equal to the current selection skips the deselect and is
            // reactivated in place.
            if (selectedSticker != null && !sticker.equals(selectedSticker)) {
                deselectStickerInternal(selectedSticker, false);
            }
            sticker.a(TAVStickerMode.ACTIVE);
            selectedSticker = sticker;
            ensureStickerViews();

            String elementID = sticker.D();
            StickerView stickerView = stickerViews.get(elementID);
            if (stickerView != null) {
                // With no mapped view the container is left as it is, yet the sticker is still
                // selected and edit mode is still reported on.
                getContainer().removeAllViews();
                getContainer().addView(stickerView);
                stickerView.setMode(TAVStickerMode.ACTIVE);
                // When H() is true the view's start time is reset to 0 on each selection.
                if (sticker.H()) {
                    stickerView.setStartTime(0);
                }
                notifyStickerViewSelected(stickerView);
            }
            notifyEditModeChanged(true);
            refresh();
        }
    }

    /**
     * 根据贴纸获取贴纸视图
     *
     * @param sticker 贴纸
     * @return 贴纸视图
     */
    public StickerView getStickerView(TAVSticker sticker) {
        if (sticker == null) {
            return null;
        }
        ensureStickerViews();
        String elementID = sticker.D();
        return stickerViews.get(elementID);
    }

    /**
     * 通知贴纸视图选中
     *
     * @param stickerView 贴纸视图
     */
    public final void notifyStickerViewSelected(StickerView stickerView) {
        ensureListeners();
        for (WeakReference<StickerContextListener> listener : listeners) {
            if (listener != null && listener.get() != null) {
                listener.get().onStickerViewSelected(this, stickerView);
            }
        }
    }

    /**
     * 通知编辑模式变更
     *
     * @param enable 是否启用编辑模式
     */
    public final void notifyEditModeChanged(boolean enable) {
        ensureListeners();
        for (WeakReference<StickerContextListener> listener : listeners) {
            if (listener != null && listener.get() != null) {
                listener.get().onEditModeChanged(this, enable);
            }
        }
    }

    /**
     * 设置贴纸上下文数据源
     *
     * @param dataSource 数据源
     */
    public void setDataSource(StickerViewFactory dataSource) {
        // Without a data source, loadSticker logs a warning and builds a plain StickerView.
        this.contextDataSource = dataSource;
    }

    @Override
    @MainThread
    public void loadSticker(TAVSticker sticker, boolean active) {
        if (sticker != null) {
            ensureStickerViews();
            String elementID = sticker.D();
            // A sticker whose key is already mapped is ignored entirely, so loading it again with
            // another active flag changes nothing; selectSticker changes an existing sticker's
            // state.
            if (stickerViews.containsKey(sticker.D())) {
                return;
            }
            // 当前选中贴纸与指定贴纸不同时，取消选中当前贴纸
            if (selectedSticker != null && !sticker.equals(selectedSticker)) {
                // Deselected without an edit-mode event because this load reports edit mode itself
                // below.
                deselectStickerInternal(selectedSticker, false);
            }
            // 加载贴纸
            super.loadSticker(sticker, active);
            sticker.a(active ? TAVStickerMode.ACTIVE : TAVStickerMode.INACTIVE);
            // An inactive load also clears any selection: loading B with active false while A is
            // selected leaves A inactive and nothing selected.
            selectedSticker = active ? sticker : null;
            StickerView stickerView = null;
            if (contextDataSource != null) {
                stickerView = contextDataSource.createStickerView(this, sticker);
            } else {
                Logger2.warn(TAG, "loadSticker -> you did not call the setTavStickerContextDataSource method!");
            }
            if (stickerView == null) {
                stickerView = new StickerView(context, sticker);
            }
            stickerViews.put(elementID, stickerView);
            stickerView.setMode(active
                    ? TAVStickerMode.ACTIVE
                    : TAVStickerMode.INACTIVE);
            // The container is emptied even for inactive loads, so after one no sticker view is
            // shown.
            getContainer().removeAllViews();
            if (active) {
                getContainer().addView(stickerView);
            }
            // Listeners hear changed, then selected or added, then the edit-mode flag, then
            // onManagerReady.
            notifyStickerViewChanged(stickerView);
            if (active) {
                notifyStickerViewSelected(stickerView);
            } else {
                notifyStickerViewAdded(stickerView);
            }
            notifyEditModeChanged(active);
            notifyListenersRefresh();
        }
    }

    @Override
    @MainThread
    public boolean removeSticker(TAVSticker sticker) {
        boolean result = false;
        if (sticker != null) {
            ensureStickerViews();
            // The base manager's result is returned, but view removal and notifications run either
            // way; onStickerViewRemoved receives null when no view was mapped.
            result = super.removeSticker(sticker);
            String elementID = sticker.D();
            StickerView stickerView = stickerViews.remove(elementID);
            if (stickerView != null) {
                getContainer().removeView(stickerView);
            }
            // Removing the selected sticker clears the selection but sends no
            // onEditModeChanged(false).
            if (selectedSticker != null && sticker.equals(selectedSticker)) {
                selectedSticker = null;
            }
            notifyStickerViewRemoved(stickerView);
            notifyListenersRefresh();
        }
        return result;
    }

    /**
     * Adds the container, creating it if needed, to parent at full size; a null parent is ignored.
     */
    public void attachTo(ViewGroup parent) {
        if (parent != null) {
            parentView = parent;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parentView.addView(getContainer(), lp);
        }
    }

    /**
     * Adopts an externally created container and installs the touch handler on it; the old
     * container keeps its views and dispatcher, and null or the current container is ignored.
     */
    public void setContainer(StickerContainerView container) {
        if (container != null && container != stickerContainer) {
            stickerContainer = container;
            stickerContainer.setDispatchTouchEventListener(containerTouchListener);
        }
    }

    /**
     * The selected sticker is tested first and returned before the base search runs; it must pass
     * StickerMath.isVisible, I() and hitTest.
     */
    @Override
    public TAVSticker findStickerAt(float x, float y) {
        // 先检查当前选中的贴纸
        if (selectedSticker != null && StickerMath.isVisible(heartbeat, selectedSticker)) {
            if (selectedSticker.I() && hitTest(selectedSticker, x, y)) {
                return selectedSticker;
            }
        }
        // 然后交给父类查找
        return super.findStickerAt(x, y);
    }

    @MainThread
    @Override
    public void clear() {
        super.clear();
        // 清除所有的贴纸
        ensureStickerViews();
        // Each mapped view is reported removed, then onManagerReady fires once, only when there
        // were views; no edit-mode event is sent.
        if (!ObjectUtils.isEmpty(stickerViews)) {
            Collection<StickerView> views = stickerViews.values();
            if (views != null) {
                for (StickerView value : views) {
                    notifyStickerViewRemoved(value);
                }
            }
            notifyListenersRefresh();
        }
        stickerViews.clear();
        getContainer().removeAllViews();
        setSelectedSticker(null);
    }

    /**
     * 释放资源
     */
    @Override
    public synchronized void release() {
        // Unlike clear, sends no listener events and drops the listeners, container, data source
        // and outside listener; an exception part-way stops the remaining resets and is only
        // printed.
        super.release();
        try {
            stickerContainer = null;
            listeners.clear();
            stickerViews.clear();
            selectedSticker = null;
            contextDataSource = null;
            touchOutsideListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ContainerTouchHandler for touches no sticker view consumed, and for every touch
     * while the manager is disabled.
     */
    public interface StickerTouchOutsideListener {
        void onTouchOutside(MotionEvent event);
    }
}
