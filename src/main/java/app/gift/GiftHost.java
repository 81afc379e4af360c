package app.gift;

import app.gift.model.UserInfo2;
import app.image2.ImageLoader;
import app.live.api.log.Logger3;

/**
 * Services the gift panel relies on from its embedding screen, handed over through
 * GiftPanel.setHost.
 */
public interface GiftHost {
    ImageLoader getImageLoader();
    Logger3 getLogger();

    /**
     * The outcome arrives through giftCallback rather than a return value. GiftItem.giftId is an
     * int and widens to long here without loss.
     */
    void sendGift(long giftId, GiftCallback giftCallback);

    /**
     * Receives user details or the error for one sendGift call.
     */
    interface GiftCallback {
        void onUserInfo(UserInfo2 userInfo);

        /**
         * errCode and errMsg are passed together with isTimeout, so a receiver reads them alongside
         * the flag.
         */
        void onError(boolean isTimeout, int errCode, String errMsg);
    }
}
