/*
 * Translates the combo component's gift-over record into a GiftOverEvent and posts it on the
 * module event bus; this is the same event type that the chat and barrage observers take.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnPresentOverGiftListener;

import e.n.e.wb.giftmodel.GiftExtInfo;

/**
 * Forwards the end of a gift presentation to the module event bus as a GiftOverEvent, copying the
 * record field by field.
 */
public class ComboGiftOverListener implements OnPresentOverGiftListener {
    public final ComboGiftModule module;
    public ComboGiftOverListener(ComboGiftModule module) {
        this.module = module;
    }

    @Override
    public void onPresentOverGiftData(GiftExtInfo giftExtInfo) {
        GiftOverEvent giftEvent = new GiftOverEvent();
        giftEvent.roomId = giftExtInfo.roomId;
        // Field names differ between the two types: receiverUin becomes receiverId, logoUrl
        // becomes giftUrl, senderHeadUrl becomes senderAvatar, and inboxData becomes giftExtra.
        giftEvent.receiverId = giftExtInfo.receiverUin;
        giftEvent.receiverName = giftExtInfo.receiverName;
        giftEvent.comboCount = giftExtInfo.comboCount;
        giftEvent.giftCount = giftExtInfo.giftCount;
        // The gift id becomes its decimal string, so 1024 becomes "1024".
        giftEvent.giftId = String.valueOf(giftExtInfo.giftId);
        // The chained assignment stores senderUin in both senderId and sendTime.
        giftEvent.sendTime = giftEvent.senderId = giftExtInfo.senderUin;
        giftEvent.giftUrl = giftExtInfo.logoUrl;
        giftEvent.senderAvatar = giftExtInfo.senderHeadUrl;
        giftEvent.senderName = giftExtInfo.senderName;
        giftEvent.price = giftExtInfo.price;
        giftEvent.message = giftExtInfo.message;
        // comboSeq is cast to int, which drops any bits above the low 32.
        giftEvent.sequence = (int) giftExtInfo.comboSeq;
        giftEvent.giftInfo = giftExtInfo.giftInfo;
        giftEvent.extType = giftExtInfo.extType;
        giftEvent.giftExtra = giftExtInfo.inboxData;
        module.getEventBus().post(giftEvent);
    }
}
