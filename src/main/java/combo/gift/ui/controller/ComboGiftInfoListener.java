/*
 * Handles the reply to a gift-info query made for the component's current requesting event. A
 * matching reply copies name, icon, effect, resource and show duration onto that event and pushes
 * it to the gift manager. The event is then dropped whether it matched or not, and the next
 * pending event, if any, is popped and queried. Queries run one at a time, chained through this
 * callback and ComboGiftTimeoutTask.
 */
package combo.gift.ui.controller;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftComponentImpl;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnQueryCGInfoListener;

import app.common.TaskScheduler;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.ComboGiftInfo;

/**
 * 礼物信息查询
 *
 */
public class ComboGiftInfoListener implements OnQueryCGInfoListener {

    public final ComboGiftComponentImpl impl;

    public ComboGiftInfoListener(ComboGiftComponentImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onGetComboGiftInfo(ComboGiftDetail info) {

        // A reply cancels the pending query timeout first, whether or not it matches the request.
        TaskScheduler.removeTask(impl, ComboGiftComponentImpl.getNextGiftRunnable(impl));
        impl.getComboGiftAdapter().getLogger().i("ComboGiftComponentImpl",
                "礼物信息到达, gift_id=%d, query_gift_id=%d", info != null ? info.id : 0,
                ComboGiftComponentImpl.getRequestingEvent(impl) != null
                        ? ComboGiftComponentImpl.getRequestingEvent(impl).giftId : 0L);
        // A null reply, or one arriving with no request in flight, changes nothing, so the queue
        // does not advance.
        if (info != null && ComboGiftComponentImpl.getRequestingEvent(impl) != null) {
            // A reply for a different gift id is discarded; that event is not pushed.
            if ((ComboGiftComponentImpl.getRequestingEvent(impl) != null) && (
                    info.id == ComboGiftComponentImpl.getRequestingEvent(impl).giftId)) {
                ComboGiftComponentImpl.getRequestingEvent(impl).giftName = info.name;
                ComboGiftComponentImpl.getRequestingEvent(impl).giftIcon = info.giftIcon;
                ComboGiftComponentImpl.getRequestingEvent(impl).giftEffect = info.giftEffect;
                ComboGiftComponentImpl.getRequestingEvent(impl).giftResource = info.giftResource;
                ComboGiftComponentImpl.getRequestingEvent(impl).showDuration = info.showDuration;
                ComboGiftComponentImpl.getGiftManager(impl)
                        .pushGift(ComboGiftComponentImpl.getRequestingEvent(impl));
            }

            ComboGiftComponentImpl.setRequestingEvent(impl, null);
            if (ComboGiftComponentImpl.getPendingQueue(impl) != null
                    && ComboGiftComponentImpl.getPendingQueue(impl).size() > 0) {

                ComboGiftComponentImpl
                        .setRequestingEvent(impl, (ComboGiftInfo) ComboGiftComponentImpl.getPendingQueue(impl).pop());
                // A null popped entry stops the chain here, leaving no requesting event and the
                // rest of the queue unqueried.
                if (ComboGiftComponentImpl.getRequestingEvent(impl) == null) {
                    return;
                }
                ComboGiftComponentImpl.queryNextGiftInfo(impl,
                        ComboGiftComponentImpl.getRequestingEvent(impl).giftId);
            }
        }
    }
}
