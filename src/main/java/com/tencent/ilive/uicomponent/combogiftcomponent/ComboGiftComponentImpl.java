/*
 * Receives combo-gift events, fills each one with the name, logos and effect from the adapter's
 * gift list, and pushes it to ComboGiftController, which drives the two ComboGiftAnimater banners
 * taken from the root FrameLayout. Only one query runs at a time for gifts missing from the list:
 * the first becomes requestingEvent, later ones wait in pendingQueue, and each query schedules a
 * 5-second task. init must run before onCreate, because onCreate hands the adapter to both
 * banners.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGiftComponent;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.NeedShowLuxuryAnimationListener;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnPresentOverGiftListener;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnQueryCGInfoListener;

import app.common.TaskScheduler;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;
import combo.gift.ui.controller.ComboGiftController;
import combo.gift.ui.controller.ComboGiftInfoListener;
import combo.gift.ui.controller.ComboGiftTimeoutTask;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class ComboGiftComponentImpl extends UIBaseComponent implements ComboGiftComponent, TaskScheduler.LifecycleListener {

    public ComboGIftAdapter adapter;
    public ComboGiftController giftManager = new ComboGiftController();
    public View rootView;
    /**
     * Events wait here, in arrival order, while another gift query is in flight.
     */
    public LinkedList<ComboGiftInfo> pendingQueue = new LinkedList<>();
    /**
     * The sets ignore a listener added twice, and HashSet gives no fixed order when notifying.
     */
    public Set<NeedShowLuxuryAnimationListener> luxuryListeners = new HashSet<>();
    public Set<OnPresentOverGiftListener> overGiftListeners = new HashSet<>();
    /**
     * Non-null while a query is pending, and used as the gate that sends later unknown gifts to
     * pendingQueue.
     */
    public ComboGiftInfo requestingEvent;
    /**
     * Posted 5000 ms after each query by queryNextGiftInfo.
     */
    public Runnable nextGiftRunnable = new ComboGiftTimeoutTask(this);
    public OnQueryCGInfoListener queryListener = new ComboGiftInfoListener(this);

    public static ComboGiftInfo getRequestingEvent(ComboGiftComponentImpl impl) {
        return impl.requestingEvent;
    }

    public static LinkedList getPendingQueue(ComboGiftComponentImpl impl) {
        return impl.pendingQueue;
    }

    public static Runnable getNextGiftRunnable(ComboGiftComponentImpl impl) {
        return impl.nextGiftRunnable;
    }

    public static ComboGiftController getGiftManager(ComboGiftComponentImpl impl) {
        return impl.giftManager;
    }

    public static ComboGiftInfo setRequestingEvent(ComboGiftComponentImpl impl, ComboGiftInfo giftEvent) {
        impl.requestingEvent = giftEvent;
        return giftEvent;
    }

    public static void queryNextGiftInfo(ComboGiftComponentImpl impl, long giftId) {
        impl.queryNextGiftInfo(giftId);
    }

    /**
     * This component provides neither a UIView nor a view model.
     */
    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }


    @Override
    public void displayComboGift(ComboGiftInfo giftEvent) {

        ComboGiftDetail giftInfo = getComboGiftAdapter().getComboGiftInfo(giftEvent.giftType, giftEvent.giftId, true);

        if (giftInfo != null) {
            giftEvent.giftName = giftInfo.name;
            giftEvent.giftLogo = giftInfo.logo;
            giftEvent.logoTimestamp = giftInfo.logoTimestamp;
            giftEvent.dynamicLogo = giftInfo.dynamicLogo;
            giftEvent.effectId = giftInfo.effectId;
            giftManager.pushGift(giftEvent);
        } else {
            getComboGiftAdapter().getLogger().i("ComboGiftComponentImpl", "该礼物不在列表中, gift_id=" + giftEvent.giftId);
            // A query is already pending, so this event waits its turn instead of starting a
            // second request.
            if (requestingEvent != null) {
                getComboGiftAdapter().getLogger().i("ComboGiftComponentImpl", "已有其他礼物信息请求，该礼物先入队列, gift_id=" + giftEvent.giftId);
                pendingQueue.add(giftEvent);
            } else {
                getComboGiftAdapter().getLogger().i("ComboGiftComponentImpl", "请求礼物信息, gift_id=" + giftEvent.giftId);
                requestingEvent = giftEvent;
                queryNextGiftInfo(requestingEvent.giftId);
            }
        }
    }

    /**
     * Sends the query, logs it, and schedules nextGiftRunnable 5 seconds later with this component
     * as the lifecycle owner.
     */
    public final void queryNextGiftInfo(long giftId) {
        getComboGiftAdapter().queryComboGiftInfo(giftId, queryListener);
        getComboGiftAdapter().getLogger().i("ComboGiftComponentImpl", "请求下一礼物信息, gift_id=" + giftId);
        TaskScheduler.postDelayed(this, nextGiftRunnable, 5000L);
    }

    public ComboGIftAdapter getComboGiftAdapter() {
        return adapter;
    }

    @Override
    public void handleOverGift(GiftExtInfo giftInfo) {
        if (giftManager != null) {
            giftManager.cancelGift(giftInfo);
        }
    }

    @Override
    public void hideGiftComponent() {
        // rootView is assigned in onCreate, so this call requires onCreate to have run.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void init(ComboGIftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        this.rootView = rootView;
        // Children 0 and 1 must be ComboGiftAnimater views, or the casts throw. A root that is not
        // a FrameLayout leaves the controller uninitialized.
        if (rootView instanceof FrameLayout) {
            //rootview 是一个 FrameLayout
            ComboGiftAnimater flyAnimater = (ComboGiftAnimater) ((FrameLayout) this.rootView).getChildAt(0);
            flyAnimater.setsComboGiftAdapter(adapter);
            flyAnimater.applyResColors();
            ComboGiftAnimater animaterOne = (ComboGiftAnimater) ((FrameLayout) this.rootView).getChildAt(1);
            animaterOne.setsComboGiftAdapter(adapter);
            animaterOne.applyResColors();
            giftManager.init(getAppContext(), adapter, flyAnimater, animaterOne, this);
        }
    }

    /**
     * The context is the application taken from the adapter's general-info service, not the root
     * view's context.
     */
    public Context getAppContext() {
        return getComboGiftAdapter().getAppGeneralInfoService().getApplication();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (giftManager != null) {
            giftManager.release();
        }
    }

    @Override
    public void removeNeedShowLuxuryAnimationListener(NeedShowLuxuryAnimationListener listener) {
        luxuryListeners.remove(listener);
    }

    @Override
    public void removeOnPresentOverGiftListener(OnPresentOverGiftListener listener) {
        overGiftListeners.remove(listener);
    }

    @Override
    public void setNeedShowLuxuryAnimationListener(NeedShowLuxuryAnimationListener listener) {
        luxuryListeners.add(listener);
    }

    @Override
    public void setOnPresentOverGiftListener(OnPresentOverGiftListener listener) {
        overGiftListeners.add(listener);
    }

    /**
     * Calls every registered over-gift listener with the same GiftExtInfo.
     */
    public void notifyOverGift(GiftExtInfo giftInfo) {
        for (OnPresentOverGiftListener listener : overGiftListeners) {
            listener.onPresentOverGiftData(giftInfo);
        }
    }

    /**
     * Calls every registered luxury-animation listener with the same event.
     */
    public void notifyLuxuryAnimation(ComboGiftInfo giftInfo) {
        for (NeedShowLuxuryAnimationListener listener : luxuryListeners) {
            listener.needShowLuxuryAnimationListener(giftInfo);
        }
    }

}
