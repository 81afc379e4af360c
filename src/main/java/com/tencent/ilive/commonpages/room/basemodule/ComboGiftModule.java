/*
 * The gift service is looked up and the combo stub inflated in onCreate, which builds the
 * ComboGiftComponent with luxury-animation and present-over listeners and subscribes a
 * ComboGiftObserver to SendGiftEvent. onEnterRoom creates the GiftMessageListener, only when the
 * stub was inflated, and queries the room's current combo gifts. onActiveChanged then adds or
 * removes that listener on the service. The build and to methods copy fields between GiftMessage,
 * ComboGiftInfo, GiftExtInfo and ShowLuxuryAnimationEvent, and shouldInterceptBoxGift reads a
 * settings flag for box gifts.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.SendGiftEvent;
import com.tencent.ilive.pages.room.events.ShowLuxuryAnimationEvent;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGiftComponent;
import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import com.tencent.ilive.base.component.ComponentFactory;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;
import sdk.live.ui.room.module.listener.ComboGiftObserver;
import sdk.live.ui.room.module.listener.ComboGiftListCallback;
import sdk.live.ui.room.module.listener.GiftMessageListener;
import sdk.live.ui.room.module.listener.ComboGiftOverListener;
import sdk.live.ui.room.module.listener.LuxuryAnimationListener;
import com.tencent.videolivekaibo.R;

import welnotro.res.ViewIds;
import e.n.f.host.SettingsStore;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Shows combo gift animations in a view inflated from a ViewStub and routes gift messages from
 * GiftServiceInterface to the component.
 */
public class ComboGiftModule extends RoomBizModule {
    public ComboGiftComponent comboGiftComponent;
    public GiftServiceInterface giftService;
    /**
     * Holds the GiftMessageListener from initComboGiftListener; null until onEnterRoom runs with
     * an inflated slot.
     */
    public GiftServiceInterface.GiftListener comboGiftListener;
    /**
     * Set only when initComboGiftSlot finds the stub; while false, onEnterRoom creates no message
     * listener.
     */
    public boolean slotInflated = false;

    @Override
    public void onCreate(Context containerContext) {
        super.onCreate(containerContext);
        giftService = getServiceProvider().getService(GiftServiceInterface.class);
        initComboGiftSlot();
    }

    @Override
    public void onEnterRoom(boolean isEnter) {
        super.onEnterRoom(isEnter);
        // Without an inflated slot there is no combo component, so no message listener is made.
        if (slotInflated) {
            initComboGiftListener();
        }

        // No combo query is made unless the gift service, the holder and its room component are
        // present: as for the listener, a null giftService means no gifts.
        if (giftService != null && roomComponentHolder != null && roomComponentHolder.getRoomComponent() != null) {
            giftService.queryComboGifts(roomComponentHolder.getRoomComponent().id, 0, 0, new ComboGiftListCallback(this));
        }
    }

    @Override
    public void onActiveChanged(boolean includeOwner) {
        // true registers comboGiftListener with the gift service and false removes it; both steps
        // are skipped when giftService is null, and both run before super.onActiveChanged.
        if (includeOwner) {
            addComboGiftListener();
        } else {
            removeComboGiftListener();
        }
        super.onActiveChanged(includeOwner);
    }

    /**
     * Not final, so a subclass can supply another view; the result must be a ViewStub or null,
     * since initComboGiftSlot casts it.
     */
    public View findComboGiftSlot() {
        return getRootView().findViewById(ViewIds.combo_gift_slot);
    }

    public final void initComboGiftSlot() {
        ViewStub slot = (ViewStub) findComboGiftSlot();
        if (slot != null) {
            // inflate replaces the stub with combo_gift_layout, whose root must be a FrameLayout
            // for the cast, and that root becomes the component's view.
            slot.setLayoutResource(R.layout.combo_gift_layout);
            bindComboGiftView((FrameLayout) slot.inflate());
            slotInflated = true;
        }
    }

    public final void initComboGiftListener() {
        // 礼物监听器
        comboGiftListener = new GiftMessageListener(this);
        removeComboGiftListener();
    }

    public void addComboGiftListener() {
        if (giftService != null) {
            giftService.addListener(comboGiftListener);
        }
    }

    public void removeComboGiftListener() {
        if (giftService != null) {
            giftService.removeListener(comboGiftListener);
        }
    }

    public final void bindComboGiftView(View parent) {
        // 连击礼物
        ComponentFactory.ComponentBuilder comboGiftBuilder = getComponentFactory().newBuilder(ComboGiftComponent.class);
        comboGiftBuilder.setView(parent);
        comboGiftComponent = (ComboGiftComponent) comboGiftBuilder.build();
        comboGiftComponent.setNeedShowLuxuryAnimationListener(new LuxuryAnimationListener(this));
        comboGiftComponent.setOnPresentOverGiftListener(new ComboGiftOverListener(this));

        // Subscribes once per bind; bindComboGiftView is called only from initComboGiftSlot after
        // a successful inflate.
        getEventManager().subscribe(SendGiftEvent.class, new ComboGiftObserver(this));
    }

    public final ComboGiftInfo buildComboGiftData(GiftMessage giftMessage) {
        // 告诉谁送了什么礼物
        ComboGiftInfo comboGiftData = new ComboGiftInfo();
        // senderUin takes consumerUin and receiverUin takes receiverId, so field names differ
        // between the two models.
        comboGiftData.senderUin = giftMessage.consumerUin;
        comboGiftData.receiverName = giftMessage.receiverName;
        comboGiftData.giftType = giftMessage.type;
        // senderNameBytes are decoded as UTF-8; a null array makes the String constructor throw
        // NullPointerException.
        comboGiftData.senderName = new String (giftMessage.senderNameBytes, StandardCharsets.UTF_8);
        comboGiftData.senderHeadUrl = giftMessage.senderAvatar;
        comboGiftData.senderId = giftMessage.senderId;
        comboGiftData.receiverUin = giftMessage.receiverId;
        comboGiftData.giftName = giftMessage.giftName;
        comboGiftData.giftPrice = giftMessage.giftPrice;
        comboGiftData.roomId = giftMessage.roomId;
        comboGiftData.giftCount = giftMessage.giftCount;
        comboGiftData.anchorId = giftMessage.anchorId;
        comboGiftData.giftSource = giftMessage.giftSource;
        comboGiftData.extraValue = giftMessage.extraValue;
        comboGiftData.comboSeq = giftMessage.comboSeq;
        comboGiftData.comboCount = giftMessage.comboCount;
        comboGiftData.effectId = giftMessage.effectId;
        comboGiftData.effectFlag = giftMessage.effectFlag;
        comboGiftData.giftInfo = giftMessage.giftInfo;
        comboGiftData.extraData = giftMessage.extraData;
        comboGiftData.extraFlag = giftMessage.extraFlag;

        getLog().d("ComboGiftModule", "transGiftMessageToComboData comboGiftData.senderUin is " + comboGiftData.senderUin + " comboGiftData.comboSeq = " + comboGiftData.comboSeq + " comboGiftData.comboCount = " + comboGiftData.comboCount);
        return comboGiftData;
    }

    public final GiftExtInfo buildGiftRecord(GiftMessage giftMessage) {
        // 告诉谁送了什么礼物
        GiftExtInfo giftExtInfo = new GiftExtInfo();
        // Like buildComboGiftData but into GiftExtInfo: comboCount and receiverName are each
        // written twice, to comboCount and comboCountCopy and to name and nameCopy, and value is
        // copied, which buildComboGiftData does not copy.
        giftExtInfo.senderUin = giftMessage.consumerUin;
        giftExtInfo.comboCount = giftMessage.comboCount;
        giftExtInfo.type = giftMessage.type;
        giftExtInfo.value = giftMessage.value;
        giftExtInfo.anchorId = giftMessage.anchorId;
        giftExtInfo.giftCount = giftMessage.giftCount;
        giftExtInfo.comboCountCopy = giftMessage.comboCount;
        giftExtInfo.name = giftMessage.receiverName;
        giftExtInfo.senderHeadUrl = giftMessage.senderAvatar;
        giftExtInfo.sendTime = giftMessage.sendTime;
        giftExtInfo.extraValue = giftMessage.extraValue;
        giftExtInfo.nameCopy = giftMessage.receiverName;
        giftExtInfo.effectId = giftMessage.effectId;
        giftExtInfo.effectFlag = giftMessage.effectFlag;
        giftExtInfo.giftInfo = giftMessage.giftInfo;
        giftExtInfo.extraData = giftMessage.extraData;
        giftExtInfo.extraFlag = giftMessage.extraFlag;
        return giftExtInfo;
    }

    public final boolean shouldInterceptBoxGift(GiftExtType type) {
        // Only box gifts can be intercepted; any other type, including null, returns false.
        if (!GiftExtType.GIFT_EXT_TYPE_BOX.equals(type)) {
            return false;
        }

        SettingsStore store = getServiceProvider().getService(SettingsStore.class);
        // Interception defaults to on: no SettingsStore, no gift_config object, or no
        // intercept_box_gift_msg key all give true; only a false value, as in
        // {"intercept_box_gift_msg": false}, gives false.
        if (store == null) {
            return true;
        }

        JSONObject config = store.getJson("gift_config");
        return config != null ? config.optBoolean("intercept_box_gift_msg", true) : true;
    }

    public final ShowLuxuryAnimationEvent toLuxuryAnimationEvent(ComboGiftInfo info) {
        // A null info gives a null event, so the result can be null.
        if (info == null) {
            return null;
        }

        // Field names shift between the models: type takes giftType, senderAvatar takes
        // senderHeadUrl and receiverId takes receiverUin.
        ShowLuxuryAnimationEvent event = new ShowLuxuryAnimationEvent();
        event.animationUrl = info.animationUrl;
        event.giftIcon = info.giftIcon;
        event.height = info.height;
        event.width = info.width;
        event.message = info.message;
        event.anchorId = info.anchorId;
        event.giftUrl = info.giftUrl;
        event.giftCount = info.giftCount;
        event.timestamp = info.timestamp;
        event.type = info.giftType;
        event.senderName = info.senderName;
        event.senderId = info.senderId;
        event.senderAvatar = info.senderHeadUrl;
        event.giftName = info.giftName;
        event.receiverId = info.receiverUin;
        event.giftPrice = info.giftPrice;
        event.roomId = info.roomId;
        event.sendTime = info.senderUin;
        event.receiverName = info.receiverName;
        event.effectId = info.effectId;
        event.giftInfo = info.giftInfo;

        return event;
    }

    /**
     * Always false here; not final, so a subclass can return true instead.
     */
    public boolean isCustomMode() {
        return false;
    }
}
