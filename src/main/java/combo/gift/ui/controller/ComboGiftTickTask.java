/*
 * One step of a combo gift's count display for a slot session. While the shown count is at most
 * the gift count, each run shows the gift at that count, calls nextShownCount and reposts the
 * session's show runnable. Otherwise it schedules the dismiss runnable after the show duration.
 * The dismiss runnable is cancelled on every counting step, so dismissal waits until counting
 * stops.
 */
package combo.gift.ui.controller;

import static app.common.TaskScheduler.postDelayed;
import static app.common.TaskScheduler.removeTask;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getAnimater;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getDismissRunnable;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getGiftData;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getSenderName;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getShowRunnable;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getShownCount;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.nextShownCount;
import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.setShownCount;

import combo.gift.ui.controller.ComboGiftController.ComboGiftTask;

/**
 * Tick 更新任务
 *
 */
public class ComboGiftTickTask implements Runnable {

    public final ComboGiftTask session;

    public ComboGiftTickTask(ComboGiftTask session) {
        this.session = session;
    }

    /**
     * Tick 更新任务
     */

    @Override
    public void run() {
        // Without gift data or an adapter there is nothing to show, and no follow-up task is
        // posted.
        if (getGiftData(session) == null || ComboGiftController.getComponent(session.controller).getComboGiftAdapter()
                == null) {
            return;
        }
        // For comboType 1 the count jumps straight to the total; for example, shown 1 of 10
        // becomes 10, so one step shows the final count.
        if (getGiftData(session).comboType == 1 && getShownCount(session) <= getGiftData(session).giftCount) {
            setShownCount(session, getGiftData(session).giftCount);
        }

        if (getShownCount(session) <= getGiftData(session).giftCount) {
            ComboGiftController.getComponent(session.controller).getComboGiftAdapter().getLogger()
                    .i("ComboGiftController", "animation(%s, id=%d, count=%d,cur_count=%d, seq=%d"
                                    + ", uName=%s)", getSenderName(session),
                            getGiftData(session).giftId, getGiftData(session).giftCount,
                            getShownCount(session), getGiftData(session).comboSeq,
                            getGiftData(session).senderName);
            // The animation plays only when the controller is enabled or the gift is the viewer's
            // own; nextShownCount is called either way.
            if (ComboGiftController.isEnabled(session.controller)
                    || getGiftData(session).senderUin == ComboGiftController.getComponent(session.controller)
                    .getComboGiftAdapter().getAccountUin()) {
                getAnimater(session).showGift(getGiftData(session),
                        getShownCount(session));
            }
            nextShownCount(session);

            if (ComboGiftController.getComponent(session.controller).getComboGiftAdapter().getAccountUin()
                    == getGiftData(session).senderUin) {
                // Own gifts step every 30 ms, other users' every 300 ms.
                postDelayed(session.controller, getShowRunnable(session), 30);
            } else {
                postDelayed(session.controller, getShowRunnable(session), 300);
            }

            removeTask(session.controller, getDismissRunnable(session));
        } else {
            removeTask(session.controller, getDismissRunnable(session));
            // A showDuration of 0 or less falls back to 3000 ms.
            postDelayed(session.controller, getDismissRunnable(session),
                    getGiftData(session).showDuration > 0 ? getGiftData(session).showDuration
                            : 3000);
        }
    }
}
