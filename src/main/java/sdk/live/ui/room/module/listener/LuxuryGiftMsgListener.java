/*
 * Filters gift service messages for a LuxuryGiftModule and shows luxury gifts. Every message is
 * logged with its type pair, but only messageType 4 with giftType 104 goes on: it is converted to
 * ProfileInfo and passed to the luxury gift component for display, unless the room is being
 * swiped.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;

import app.live.api.log.Logger2;
import e.n.e.wb.cache.ProfileInfo;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;

public class LuxuryGiftMsgListener implements GiftServiceInterface.GiftListener {
    public final LuxuryGiftModule module;

    public LuxuryGiftMsgListener(LuxuryGiftModule module) {
        this.module = module;
    }

    @Override
    public void onGiftMessage(GiftMessage message) {
        LuxuryGiftModule.getLogger(this.module).d("LuxuryGiftModule", "msgType " + message.messageType + " giftType " + message.giftType);
        // Any other pair is ignored after the debug log.
        if(message.messageType == 4 && message.giftType == 104) {
            // The event log entry depends on isCustomLayout(), but display does not.
            if(this.module.isCustomLayout()) {
                Logger2.getInstance().logEvent("\u76f4\u64ad\u9875\u9762\u6536\u5230\u8c6a\u534e\u793c\u7269", "LuxuryGiftModule", "receive luxury gift, " + message.getDescription());
            }

            // While the room is being swiped, the method returns before display.
            if(this.module.getRoomState().getSwipeState().isSwiping) {
                LuxuryGiftModule.getLogger(this.module).d("LuxuryGiftModule", "luxury show swipe screen return ");
                return;
            }

            // Conversion happens after the swipe check, so no ProfileInfo is built for a gift
            // dropped during a swipe.
            ProfileInfo giftInfo = LuxuryGiftModule.callToGiftMessage(this.module, message);
            LuxuryGiftModule.getLuxuryGiftComponent(this.module).displayLuxuryGift(giftInfo);
        }
    }
}
