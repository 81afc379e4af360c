/*
 * Observes send-gift events and shows each one as a combo gift in the module's combo gift
 * component.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;
import com.tencent.ilive.pages.room.events.SendGiftEvent;

import e.n.e.wb.giftmodel.ComboGiftInfo;

public class ComboGiftObserver implements Observer<SendGiftEvent> {
    public final ComboGiftModule module;
    public ComboGiftObserver(ComboGiftModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable SendGiftEvent sendGiftEvent) {
        // Expects a non-null event, because every field is read from it directly.
        ComboGiftInfo info = new ComboGiftInfo();
        // The cast narrows the gift id to int, keeping only its low 32 bits; the remaining fields
        // are copied one to one.
        info.giftId = (int) sendGiftEvent.giftId;
        info.senderName = sendGiftEvent.senderName;
        info.senderHeadUrl = sendGiftEvent.senderAvatar;
        info.receiverAvatar = sendGiftEvent.receiverAvatar;
        info.timestamp = sendGiftEvent.timestamp;
        info.anchorId = sendGiftEvent.anchorId;
        info.receiverName = sendGiftEvent.receiverName;
        info.giftUrl = sendGiftEvent.giftUrl;
        info.comboCount = sendGiftEvent.comboCount;
        info.giftCount = sendGiftEvent.giftCount;
        info.startPoint = sendGiftEvent.startPoint;
        info.roomId = sendGiftEvent.roomId;
        // The component field is used without a null check, so it must be set before events
        // arrive.
        module.comboGiftComponent.displayComboGift(info);
    }
}
