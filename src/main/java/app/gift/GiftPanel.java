/*
 * Contract for a gift picker shown through a FragmentManager, which reports the chosen gift or
 * dismissal to the listener.
 */
package app.gift;

import androidx.fragment.app.FragmentManager;

import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;

import com.tencent.ilive.uicomponent.UIOuter;

import java.util.List;

public interface GiftPanel extends UIOuter {
    void showGiftPanel(FragmentManager fm, List<GiftItem> giftItems,
                       long uid, GiftSelectionListener listener);

    /**
     * Same as the overload above, but without a uid.
     */
    void showGiftPanel(FragmentManager fm, List<GiftItem> giftItems,
                       GiftSelectionListener listener);

    /**
     * The host supplies image loading, logging and gift sending.
     */
    void setHost(GiftHost host);
}
