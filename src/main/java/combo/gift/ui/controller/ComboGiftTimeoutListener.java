/*
 * Runs when the fade-out started by ComboGiftWaitTask finishes: it posts the session's show
 * runnable, logs the gift's ids and counts, and resets the session.
 */
package combo.gift.ui.controller;

import static app.common.TaskScheduler.post;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getGiftData;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getShowRunnable;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getShownCount;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.resetTask;

import com.tencent.ilive.uicomponent.combogiftcomponent.CGAnimaListener;

import combo.gift.ui.controller.ComboGiftController.ComboGiftTask;

/**
 * 超时任务
 */
public class ComboGiftTimeoutListener implements CGAnimaListener {
    public final ComboGiftWaitTask waitTask;

    /**
     * 超时任务
     */
    public ComboGiftTimeoutListener(ComboGiftWaitTask waitTask) {
        this.waitTask = waitTask;
    }

    @Override
    public void onAnimationEnd() {
        // The session is read from the wait task, so the fade and this callback act on the same
        // slot.
        ComboGiftTask session = waitTask.session;
        post(session.controller, getShowRunnable(session));
        // Gift data may already be null here; the log branches so neither path dereferences it.
        if (getGiftData(session) != null) {
            ComboGiftController.getComponent(session.controller).getComboGiftAdapter().getLogger()
                    .i("ComboGiftController", "timeout(id=%d, count=%d,cur_count=%d, seq=%d)",
                            getGiftData(session).giftId, getGiftData(session).giftCount,
                            getShownCount(session), getGiftData(session).comboSeq);
        } else {
            ComboGiftController.getComponent(session.controller).getComboGiftAdapter().getLogger()
                    .i("ComboGiftController", "timeout(mGiftInfo = null)");
        }
        // resetTask comes last so the log above can still read the session's gift data and shown
        // count.
        resetTask(session);
    }
}
