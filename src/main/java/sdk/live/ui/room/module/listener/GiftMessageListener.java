/*
 * Routes gift service messages to the combo gift component, unless the module intercepts the
 * message's ext type: combo gifts are displayed, and finished gifts are handed over as records.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;

import app.live.api.log.Logger2;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;

public class GiftMessageListener implements GiftServiceInterface.GiftListener {
    public final ComboGiftModule module;
    public GiftMessageListener(ComboGiftModule module) {
        this.module = module;
    }

    @Override
    public void onGiftMessage(GiftMessage giftMessage) {
        module.getLog().d("ComboGiftModule", "giftMessage.messageType is " + giftMessage.messageType + " giftMessage.giftType is " + giftMessage.giftType);
        // A message with an intercepted ext type is dropped after it has been logged.
        if (!module.shouldInterceptBoxGift(giftMessage.extType)) {
            // Only messageType 4 combined with giftType 101 takes the combo path, and messageType
            // 5 with any gift type takes the gift-over path; every other combination is logged and
            // ignored.
            if (giftMessage.messageType == 4 && giftMessage.giftType == 101) {
                if (module.isCustomMode()) {
                    // In custom mode the message description also goes to the second logger.
                    Logger2.getInstance().d("直播页面收到连击礼物", "ComboGiftModule", giftMessage.getDescription());
                }
                ComboGiftInfo clickedGift = module.buildComboGiftData(giftMessage);
                module.comboGiftComponent.displayComboGift(clickedGift);
            } else if (giftMessage.messageType == 5) {
                GiftExtInfo giftExtInfo = module.buildGiftRecord(giftMessage);
                module.comboGiftComponent.handleOverGift(giftExtInfo);
            }
        }
    }
}
