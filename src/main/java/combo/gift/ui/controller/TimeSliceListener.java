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
        // Counts which of the two slots (top and bottom task) are idle, giving 0 to
        // 2 to match onGetMaxTimeSliceCount.
        int retCount = 0;
        if (!controller.topTask.isWorking()) {
            retCount++;
        }
        if (!controller.bottomTask.isWorking()) {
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
        // The bottom task is always tried before the top task.
        if (controller.bottomTask
                .addGift(gift.giftData, gift.shownCount)) {
            return true;
        }

        if (controller.topTask.addGift(gift.giftData, gift.shownCount)) {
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
        // slot. Only then is the bottom slot cleared and the gift started there.
        if (controller.bottomTask.tryMerge(info)) {
            return;
        }

        if (controller.topTask.tryMerge(info)) {
            return;
        }

        // A show-last-only gift starts 3 below its count (comboCount 10 starts at 7); a new gift
        // starts at 0.
        if (controller.bottomTask.addFirstGift(info)) {
            return;
        }

        if (controller.topTask.addFirstGift(info)) {
            return;
        }

        controller.bottomTask.cancelCallbacks();
        controller.bottomTask.addFirstGift(info);
    }
}
