/*
 * Wires the goods component into the room. onCreate gets the GoodsService and builds an
 * ECommerceComponent in operate_commodity_slot, giving it the landscape flag, the recommend-goods
 * stub and a recommend bubble listener, and registers one goods listener with the service.
 * onEnterRoom gives the component the room's programId and jumpUrl and asks the service for the
 * selected goods count. onDestroy unregisters the listener, and convertGoods copies a GoodsInfo
 * into RoomInfo2 fields.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.uicomponent.ecommercecomponent_interface.ECommerceComponent;

import com.tencent.ilive.base.log.LogInterface;
import e.n.f.ecommerce.GoodsService;
import e.n.f.ecommerce.model.GoodsInfo;
import com.tencent.ilive.base.page.BaseComponent;
import com.tencent.ilive.base.component.ComponentFactory;
import app.live.room.model.RoomInfo2;
import com.tencent.videolivekaibo.R;

import app.room.fragment.RoomComponentHolder;
import app.room.adapter.ECommerceAdapterImpl;
import app.room.adapter.ECommerceDataListener;
import app.room.adapter.ECommerceGoodsListener;
import app.room.adapter.RecommendBubbleListenerImpl;

/**
 * description:商品模块
 */
public class ECommerceModule extends RoomBizModule  {
    public ECommerceComponent commerceComponent;
    public GoodsService commerceService;
    /**
     * The page is in landscape (setLandscape); the component is told it in init.
     */
    public boolean adapterConfig;

    @Override
    public void onCreate(Context context) {
        // context is assigned first because initCommerceComponent passes it to super.onCreate,
        // which runs only after the GoodsService lookup.
        this.context = context;
        commerceService = getRoomEngine().getService(GoodsService.class);
        initCommerceComponent();
    }

    /**
     * The listener is created with the module, so the same instance is added in init and removed
     * in onDestroy.
     */
    public GoodsService.GoodsListener commerceListener =new ECommerceGoodsListener(this);

    public final void initCommerceComponent() {
        // The base onCreate runs here, ahead of the calls to getComponentFactory and getRootView.
        super.onCreate(context);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(ECommerceComponent.class);
        builder.setRootView(getRootView().findViewById(R.id.operate_commodity_slot));
        commerceComponent = (ECommerceComponent) builder.build();
        // adapterConfig is read once here, so a setLandscape call after onCreate changes the field
        // but not the component.
        commerceComponent.init(new ECommerceAdapterImpl(this), adapterConfig);
        commerceComponent.setGoodsBubbleView((ViewStub) getRootView().findViewById(R.id.recommend_goods));
        commerceService.addListener(commerceListener);
        commerceComponent.setOnRecommendBubbleListener(new RecommendBubbleListenerImpl(this));
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onEnterRoom(boolean isShow) {
        super.onEnterRoom(isShow);
        // The component is null until onCreate has built it; in that case nothing is set or
        // fetched.
        if (commerceComponent == null) {
            return;
        }
        commerceComponent.setProgramId(getRoomHolder().getRoomComponent().programId);
        commerceComponent.setJumpUrl(getRoomHolder().getRoomComponent().jumpUrl);
        commerceService.fetchSelectedGoodsNum(new ECommerceDataListener(this),false);
    }

    @Override
    public void setLandscape(boolean isLandscape) {
        super.setLandscape(isLandscape);
        adapterConfig = isLandscape;
    }

    @Override
    public void onExitRoom(boolean visiable) {
        super.onExitRoom(visiable);
    }

    @Override
    public LogInterface getLog() {
        return super.getLog();
    }

    /**
     * The six onActivity lifecycle overrides only call the superclass.
     */
    @Override
    public void onActivityCreate(LifecycleOwner owner) {
        super.onActivityCreate(owner);
    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        super.onActivityDestroy(owner);
    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {
        super.onActivityPause(owner);
    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
    }

    @Override
    public void onActivityStart(LifecycleOwner owner) {
        super.onActivityStart(owner);
    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {
        super.onActivityStop(owner);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the instance added in init; the base onDestroy runs first.
        commerceService.removeListener(commerceListener);
    }

    @Override
    public ViewGroup getRootView() {
        return super.getRootView();
    }

    /**
     * Shorthand for getRoomComponentHolder, used by onEnterRoom.
     */
    public RoomComponentHolder getRoomHolder() {
        return getRoomComponentHolder();
    }

    @Override
    public void setRootView(ViewGroup parent) {
        super.setRootView(parent);
    }

    @Override
    public <T extends BaseComponent> void setConfig(T component) {
        super.setConfig(component);
    }

    /**
     * Returns null for null input; otherwise returns a new RoomInfo2 with name as roomTitle,
     * imageUrl as coverUrl and jumpUrl as shareUrl.
     */
    public final RoomInfo2 convertGoods(GoodsInfo info){
        if(info==null){
            return null;
        }
        RoomInfo2 roomInfo2 = new RoomInfo2();
        // The bubble shows price as the current price and latitude as the original one; with no
        // discount price only the original price is shown.
        roomInfo2.roomTitle = info.name;
        roomInfo2.coverUrl = info.imageUrl;
        roomInfo2.latitude = info.price;
        roomInfo2.price = info.discountPrice;
        roomInfo2.shareUrl = info.jumpUrl;
        // When grouponInfo is null, roomInfo2.extra keeps its default.
        roomInfo2.extra = info.grouponInfo;
        return roomInfo2;
    }

    /**
     * Returns null before onCreate has built the component.
     */
    public static ECommerceComponent getCommerceComponent(ECommerceModule owner) {
        return owner.commerceComponent;
    }
}
