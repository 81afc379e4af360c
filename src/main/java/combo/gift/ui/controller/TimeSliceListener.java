package combo.gift.ui.controller;

import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController;

import e.n.e.wb.giftmodel.ComboGiftInfo;

/**
 * 时间片集合回调
 *
 */
public class TimeSliceListener implements TimeSliceSetController.OnTimeSliceSetControllerListener {

    public final ComboGiftController controller;

    /**
     * 时间片集合回调
     */
    public TimeSliceListener(ComboGiftController controller) {
        this.controller = controller;
    }

    @Override
    public int onGetTimeSliceAvailableCount() {
        // Counts which of the two slots (top task and time-slice controller) are idle, giving 0 to
        // 2 to match onGetMaxTimeSliceCount.
        int retCount = 0;
        if (!(ComboGiftController.getTopTask(controller)).isWorking()) {
            retCount++;
        }
        if (!(ComboGiftController.getTimeSliceController(controller)).isWorking()) {
            retCount++;
        }
        return retCount;
    }

    @Override
    public int onGetMaxTimeSliceCount() {
        return 2;
    }

    @Override
    public boolean onNextSliceAllocated(TimeSliceSetController.GiftPlayInfo gift) {
        // The time-slice controller is always tried before the top task.
        if (ComboGiftController.getTimeSliceController(controller)
                .addGift(gift.giftData, gift.shownCount)) {
            return true;
        }

        if (ComboGiftController.getTopTask(controller).addGift(gift.giftData, gift.shownCount)) {
            return true;
        }
        return false;
    }

    @Override
    public void onSelfSendEvent(ComboGiftInfo info) {
        if (info == null) {
            return;
        }
        // A self-sent gift first tries to merge into a slot already showing it, then takes a free
        // slot. Only then are the time-slice callbacks cancelled and the gift handed to
        // addFromOther.
        if (ComboGiftController.getTimeSliceController(controller).onGiftEvent(info)) {
            return;
        }

        if (ComboGiftController.getTopTask(controller).onGiftEvent(info)) {
            return;
        }

        // A resumed gift starts 3 below its count (giftCount 10 starts at 7); a new gift starts at
        // 0.
        if (ComboGiftController.getTimeSliceController(controller).addGift(info,
                info.isResumed ? info.giftCount - 3 : 0)) {
            return;
        }

        if (ComboGiftController.getTopTask(controller).addGift(info,
                info.isResumed ? info.giftCount - 3 : 0)) {
            return;
        }

        (ComboGiftController.getTimeSliceController(controller)).cancelCallbacks();
        if (ComboGiftController.getTimeSliceController(controller).addFromOther(info)) {

        }
    }
}
