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
import app.live.sdk.component.base.BaseComponent;
import app.live.sdk.component.base.ComponentGroup;
import com.tencent.ilive.base.component.ComponentFactory;
import app.live.sdk.ecommerce.goods.model.GrouponInfo;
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

    @Override
    public void onCreate(Context context) {
        // context is set before anything else because initCommerceComponent passes it to the base
        // onCreate. That also means commerceService is fetched before base creation runs.
        this.context = context;
        commerceService = getRoomEngine().getService(GoodsService.class);
        initCommerceComponent();
    }

    /**
     * Created with the module instance. It is added in initCommerceComponent and removed in
     * onDestroy, so it is registered once per create/destroy pair.
     */
    public GoodsService.GoodsListener commerceListener =new ECommerceGoodsListener(this);

    /**
     * Runs the base onCreate itself, so it should be called only from onCreate. A second call
     * would repeat base creation and add the listener again.
     */
    public final void initCommerceComponent() {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(ECommerceComponent.class);
        builder.setRootView(getRootView().findViewById(R.id.operate_commodity_slot));
        commerceComponent = (ECommerceComponent) builder.build();
        commerceComponent.init(new ECommerceAdapterImpl(this), adapterConfig);
        // The recommend-goods view is passed as a ViewStub, so it must still be an uninflated stub
        // when this runs.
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
        // Skipped when the component was never built. Program id, jump URL and the selected-goods
        // count fetch all depend on it.
        if (commerceComponent == null) {
            return;
        }
        commerceComponent.setProgramId(getRoomHolder().getRoomComponent().programId);
        commerceComponent.setJumpUrl(getRoomHolder().getRoomComponent().jumpUrl);
        commerceService.fetchSelectedGoodsNum(new ECommerceDataListener(this),false);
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
     * These lifecycle overrides only delegate to the base module.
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
        // Undoes the addListener call in initCommerceComponent. Without it the service would keep
        // calling back into this module after it is destroyed.
        commerceService.removeListener(commerceListener);
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event e) {
        super.onLifecycleChanged(owner, e);
    }

    @Override
    public ViewGroup getRootView() {
        return super.getRootView();
    }

    @Override
    public RoomComponentHolder getRoomHolder() {
        return super.getRoomHolder();
    }

    @Override
    public void setRootView(ViewGroup parent) {
        super.setRootView(parent);
    }

    @Override
    public void addComponentGroup(ComponentGroup class2vm) {
        super.addComponentGroup(class2vm);
    }

    @Override
    public <T extends BaseComponent> void addComponent(T component) {
        super.addComponent(component);
    }

    /**
     * A null input gives null. Otherwise the fields are copied one by one into a new RoomInfo2.
     */
    public final RoomInfo2 convertGoods(GoodsInfo info){
        if(info==null){
            return null;
        }
        RoomInfo2 roomInfo2 = new RoomInfo2();
        roomInfo2.roomId = info.roomId;
        roomInfo2.roomTitle = info.roomTitle;
        roomInfo2.roomStatus = info.roomStatus;
        roomInfo2.coverUrl = info.coverUrl;
        roomInfo2.latitude = info.latitude;
        roomInfo2.longitude = info.longitude;
        roomInfo2.startTime = info.startTime;
        roomInfo2.viewerCount = info.viewerCount;
        roomInfo2.endTime = info.endTime;
        roomInfo2.likeCount = info.likeCount;
        roomInfo2.anchorId = info.anchorId;
        roomInfo2.followCount = info.followCount;
        roomInfo2.anchorName = info.anchorName;
        roomInfo2.giftCount = info.giftCount;
        roomInfo2.balance = info.balance;
        roomInfo2.price = info.price;
        roomInfo2.shareUrl = info.shareUrl;
        roomInfo2.tag = info.tag;
        roomInfo2.updateTime = info.updateTime;
        roomInfo2.level = info.level;
        // When extra is null, roomInfo2.extra keeps its default and no GrouponInfo is built.
        if(info.extra!=null){
            GrouponInfo groupon = new GrouponInfo();
            groupon.id = info.extra.id;
            groupon.startTime = info.extra.startTime;
            groupon.endTime = info.extra.endTime;
            groupon.imageUrl = info.extra.imageUrl;
            groupon.jumpUrl = info.extra.jumpUrl;
            groupon.originalPrice = info.extra.originalPrice;
            groupon.price = info.extra.price;
            groupon.status = info.extra.status;
            groupon.title = info.extra.title;
            roomInfo2.extra = groupon;
        }
        return roomInfo2;
    }

    public static ECommerceComponent getCommerceComponent(ECommerceModule owner) {
        return owner.commerceComponent;
    }
}
