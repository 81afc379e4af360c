/*
 * Handles a gift-info query timing out: it drops the requesting event without pushing it and
 * starts a query for the next pending event.
 */
package combo.gift.ui.controller;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftComponentImpl;

import e.n.e.wb.giftmodel.ComboGiftInfo;

/**
 * 超时任务
 *
 */
public class ComboGiftTimeoutTask implements Runnable {

    public final ComboGiftComponentImpl impl;

    public ComboGiftTimeoutTask(ComboGiftComponentImpl impl) {
        this.impl = impl;
    }

    @Override
    public void run() {
        // If a reply has already cleared the request, there is nothing to time out.
        if (ComboGiftComponentImpl.getRequestingEvent(impl) == null) {
            return;
        }

        impl.getComboGiftAdapter().getLogger().i("ComboGiftComponentImpl",
                "请求礼物信息超时, gift_id=" + ComboGiftComponentImpl.getRequestingEvent(impl).giftId);

        ComboGiftComponentImpl.setRequestingEvent(impl, null);
        if (ComboGiftComponentImpl.getPendingQueue(impl) != null
                && ComboGiftComponentImpl.getPendingQueue(impl).size() > 0) {
            ComboGiftComponentImpl
                    .setRequestingEvent(impl, (ComboGiftInfo) ComboGiftComponentImpl.getPendingQueue(impl).pop());
            // A null popped entry ends the chain, leaving the remaining queue unqueried.
            if (ComboGiftComponentImpl.getRequestingEvent(impl) == null) {
                return;
            }
            ComboGiftComponentImpl.queryNextGiftInfo(impl,
                    ComboGiftComponentImpl.getRequestingEvent(impl).giftId);
        }
    }
}
