/*
 * Drives two on-screen combo gift slots, top and bottom, each a ComboGiftTask that animates a
 * running count up to a gift's combo total. Gifts enter through pushGift, which passes them to a
 * TimeSliceSetController; the task methods addFirstGift, tryMerge and addGift start a slot or
 * raise a running one, and every clearTask reports back to that controller through onYield. A
 * task's show runnable reposts itself on the TaskScheduler, keyed by this controller, every 1200
 * ms until the count reaches the total, then posts the dismiss runnable 3000 ms later, which fades
 * out and clears the slot. init must run before gifts arrive and before any slot is cleared, and
 * release stops the slots and drops every task posted under this controller.
 */
package combo.gift.ui.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tencent.ilive.uicomponent.combogiftcomponent.CGAnimaListener;
import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;
import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftComponentImpl;
import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;

import app.common.TaskScheduler;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;

/**
 * Every TaskScheduler post below uses this controller as its owner, which lets release drop all
 * pending slot runnables with one clearTasks(this) call.
 */
public class ComboGiftController implements TaskScheduler.LifecycleListener {

    /**
     * Both slots exist from construction, but they cannot take a gift until init binds an
     * animater, because addGift and tryMerge refuse a slot whose animater is null.
     */
    public ComboGiftTask topTask;
    public ComboGiftTask bottomTask;
    public ComboGiftComponentImpl componentImpl;

    /**
     * paused is only assigned here; enabled is read through the static isEnabled.
     */
    public boolean paused;
    public boolean enabled;
    /**
     * Null before init and after release; pushGift and cancelGift check it, but clearTask calls it
     * without a check.
     */
    public TimeSliceSetController timeSliceController;
    public TimeSliceSetController.OnTimeSliceSetControllerListener listener;

    public ComboGiftController() {
        topTask = new ComboGiftTask();
        bottomTask = new ComboGiftTask();
        paused = false;
        enabled = true;
        listener = new TimeSliceListener(this);
    }

    /**
     * componentImpl is stored before the time-slice controller is built because that controller is
     * given it. The names "top" and "bom" only show up in the log lines of each slot.
     */
    public void init(Context context, ComboGIftAdapter logic, ComboGiftAnimater top, ComboGiftAnimater bottom,
                     ComboGiftComponentImpl component) {
        topTask.bind(top, "top");
        bottomTask.bind(bottom, "bom");
        this.componentImpl = component;
        timeSliceController = new TimeSliceSetController(context, logic, listener, componentImpl);
    }

    /**
     * The slots are dismissed first because dismiss clears a working slot, and clearing calls
     * onYield on the time-slice controller, which is nulled two lines later.
     */
    public void release() {
        topTask.dismiss();
        bottomTask.dismiss();
        timeSliceController.release();
        timeSliceController = null;
        TaskScheduler.clearTasks(this);
    }


    /**
     * A null gift, or a call before init or after release, is dropped, and logged once init has run.
     */
    public void pushGift(ComboGiftInfo giftInfo) {
        boolean b = timeSliceController == null || giftInfo == null;
        if (b) {
            if (componentImpl != null) {
                componentImpl.getComboGiftAdapter().getLogger().e("ComboGiftController", "on pushGift error, comboGiftData || timeSliceController is null");
            }
        } else {
            timeSliceController.onGiftEvent(giftInfo);
        }

    }

    /**
     * Two gifts match when sender, gift id, gift type and combo sequence all agree; comboCount is
     * ignored. So a later message with the same four fields and a count of 15 matches a running
     * count of 10, which is what allows a merge.
     */
    public final boolean isSameGift(ComboGiftInfo one, ComboGiftInfo two) {
        if (one == null && two == null) {
            return true;
        }
        if (one == null && two != null) {
            return false;
        }
        if (one != null && two == null) {
            return false;
        }
        if (one == two) {
            return true;
        }
        return one.senderUin == two.senderUin && one.giftId == two.giftId && one.giftType == two.giftType
                && one.comboSeq == two.comboSeq;
    }

    /**
     * Does nothing before init or after release.
     */
    public void cancelGift(GiftExtInfo key) {
        if (timeSliceController != null) {
            timeSliceController.handleOverGiftData(key);
        }
    }

    /**
     * One display slot. It is idle when working is false and giftData is null, working from a
     * successful addGift, and idle again after clearTask.
     */
    public class ComboGiftTask {

        public boolean working;
        public String senderName;
        public ComboGiftAnimater animater;
        /**
         * A clone owned by the slot; a merge raises its comboCount in place.
         */
        public ComboGiftInfo giftData;
        public Runnable showRunnable;
        public Runnable dismissRunnable;

        /**
         * The count last passed to the animater. The show runnable advances it before each
         * display.
         */
        public int shownCount = 0;
        public final ComboGiftController controller = ComboGiftController.this;

        /**
         * Static accessors over the slot's fields, for the tick, wait and timeout tasks.
         */
        public static ComboGiftAnimater getAnimater(ComboGiftTask task) {
            return task.animater;
        }

        public static Runnable getDismissRunnable(ComboGiftTask task) {
            return task.dismissRunnable;
        }

        public static ComboGiftInfo getGiftData(ComboGiftTask task) {
            return task.giftData;
        }

        public static String getSenderName(ComboGiftTask task) {
            return task.senderName;
        }

        public static Runnable getShowRunnable(ComboGiftTask task) {
            return task.showRunnable;
        }

        public static int getShownCount(ComboGiftTask task) {
            return task.shownCount;
        }

        /**
         * Post-increment: returns the value before adding one.
         */
        public static int nextShownCount(ComboGiftTask task) {
            return task.shownCount++;
        }

        public static void setShownCount(ComboGiftTask task, int count) {
            task.shownCount = count;
        }

        /**
         * Runs the full clearTask, including the onYield report and the view reset.
         */
        public static void resetTask(ComboGiftTask task) {
            task.clearTask();
        }

        /**
         * Each runnable is created once per slot, so removeTask and postDelayed always refer to
         * the same instance and a reschedule can replace a pending one.
         */
        ComboGiftTask() {
            shownCount = 0;

            showRunnable = new Runnable() {
                @Override
                public void run() {
                    // After dismiss the animater is null, so the tick chain stops here without
                    // reposting.
                    if (animater == null) {
                        shownCount = 0;
                        return;
                    }
                    // The local account's own gift steps by one. For another sender it steps by
                    // three while at least three remain, then by one: from 10 toward 20 it shows
                    // 13, 16, 19 and then 20.
                    if (getComponent().getComboGiftAdapter().getAccountUin() == giftData.senderUin) {
                        shownCount++;
                    } else {
                        if (giftData.comboCount - shownCount < 3) {
                            shownCount++;
                        } else {
                            shownCount += 3;
                        }
                    }
                    boolean isFinish = false;
                    // Clamps any overshoot, so the last frame shows exactly the total and
                    // getLastShownCount reports it.
                    if (shownCount >= giftData.comboCount) {
                        isFinish = true;
                        shownCount = giftData.comboCount;
                    }
                    animater.showGift(giftData, shownCount);
                    if (isFinish) {
                        TaskScheduler.postDelayed(ComboGiftController.this, dismissRunnable, 3000L);
                    } else {
                        TaskScheduler.postDelayed(ComboGiftController.this, this, 1200L);
                    }
                }
            };
            // The slot stays working during the fade and is cleared only when the fade ends. If
            // the animater is already null, nothing is cleared here.
            dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if (animater != null) {
                        animater.fadeOut(new CGAnimaListener() {
                            @Override
                            public void onAnimationEnd() {
                                clearTask();
                            }
                        });
                    }
                }
            };
        }

        public int getLastShownCount() {
            // The count on screen: a combo that finished at 10 reports 10, so the time-slice
            // controller sees it as fully shown.
            return shownCount;
        }


        public boolean isWorking() {
            return working;
        }

        /**
         * Clears even an idle slot; with no giftData, clearTask only logs an error and resets the
         * fields.
         */
        public void cancelCallbacks() {
            TaskScheduler.removeTask(ComboGiftController.this, showRunnable);
            TaskScheduler.removeTask(ComboGiftController.this, dismissRunnable);
            clearTask();
        }

        /**
         * Leaves the slot unable to take gifts until bind supplies a new animater.
         */
        public void dismiss() {
            cancelCallbacks();
            if (animater != null) {
                animater.setVisibility(View.GONE);
            }
            animater = null;
        }

        public void bind(ComboGiftAnimater target, String name) {
            animater = target;
            senderName = name;
        }

        /**
         * With showLastOnly set, the offset is comboCount minus 3, so only the last counts play.
         * For a total of 10 the offset is 7: a local sender starts at 8 and the first tick shows
         * 9, then 10.
         */
        public boolean addFirstGift(ComboGiftInfo giftInfo) {
            return addGift(giftInfo, (giftInfo.showLastOnly) ? giftInfo.comboCount - 3 : 0);
        }

        /**
         * Only raises a slot that is already working on the same gift; an idle slot returns false,
         * so this never starts a new combo.
         */
        public boolean tryMerge(ComboGiftInfo giftInfo) {
            if (animater == null || giftInfo == null) {
                return false;
            }
            if (!isWorking()) {
                return false;
            }
            if (isSameGift(giftInfo, giftData)) {
                return addGift(giftInfo, 0);
            }

            return false;
        }

        /**
         * Returns true when it starts the slot, raises the running total, or ignores a stale
         * count. It returns false when the slot has no animater, the gift is null, the sender is
         * 0, or the slot is busy with a different gift.
         */
        public boolean addGift(ComboGiftInfo giftInfo, int localShownCount) {
            if (animater == null || giftInfo == null) {
                return false;
            }

            boolean uinNullite = 0 == giftInfo.senderUin;
            if (uinNullite) {
                getComponent().getComboGiftAdapter().getLogger().i("ComboGiftController", "exception task, sender uin is 0");
                return false;
            }


            // A missing logo or head URL is only logged and does not reject the gift.
            if (TextUtils.isEmpty(giftInfo.senderLogo)) {
                getComponent().getComboGiftAdapter().getLogger().i("ComboGiftController", "sender headKey is null");
            }

            if (TextUtils.isEmpty(giftInfo.senderHeadUrl)) {
                getComponent().getComboGiftAdapter().getLogger().i("ComboGiftController", "sender headUrl is null");
            }
            boolean same = isSameGift(giftInfo, giftData);
            if (isWorking() && !same) {
                return false;
            }

            if (!isWorking()) {
                // Cloned so that the in-place comboCount updates below never touch the caller's
                // object.
                giftData = giftInfo.clone();
                // Local sender: shownCount is the offset plus one, so with offset 0 and a total of
                // 5 the ticks show 2, 3, 4, 5. Another sender, total 10 and offset 0: showCount is
                // min(3, 10) = 3, so shownCount is 8 and the ticks show 9, then 10.
                if (giftInfo.senderUin == getComponent().getComboGiftAdapter().getAccountUin()) {
                    shownCount = localShownCount + 1;
                } else {
                    // other senders' combos only animate the last (at most three) counts
                    int showCount = Math.min(3, giftInfo.comboCount - localShownCount);
                    shownCount = giftInfo.comboCount - showCount + 1;
                }
                working = true;
                // Posted with no delay, so the first count appears on the next scheduler turn.
                TaskScheduler.post(ComboGiftController.this, showRunnable);
                getComponent().getComboGiftAdapter().getLogger().i("ComboGiftController", "add task(%s, id=%d, count=%d, seq=%d, uin=%d, name=%s)",
                        senderName, giftData.giftId, giftData.comboCount, giftData.comboSeq, giftData.senderUin, giftData.senderName);
            } else {//同一个礼物未执行完
                getComponent().getComboGiftAdapter().getLogger().i("sender", "sender name:%s working", giftData.senderName);
                // Only a larger total updates the slot. An equal or smaller one is logged as out
                // of order and ignored, but still returns true.
                if (giftData.comboCount < giftInfo.comboCount) {

                    if (animater != null) {
                        animater.cancelAnimation();
                    }

                    // Local sender: the pending tick is replaced by one due in 50 ms, so counting
                    // resumes quickly.
                    if (giftData.senderUin == getComponent().getComboGiftAdapter().getAccountUin()) {
                        TaskScheduler.removeTask(ComboGiftController.this, showRunnable);
                        TaskScheduler.postDelayed(ComboGiftController.this, showRunnable, 50L);
                    } else {
                        // Another sender's chain is restarted after 500 ms only when it had
                        // already reached the old total and stopped. Otherwise the running 1200 ms
                        // chain reads the new total on its next tick.
                        if (shownCount >= giftData.comboCount) {
                            TaskScheduler.removeTask(ComboGiftController.this, showRunnable);
                            TaskScheduler.postDelayed(ComboGiftController.this, showRunnable, 500L);
                        }
                    }

                    // Set after rescheduling; that is fine because the runnable reads comboCount
                    // only when it runs.
                    giftData.comboCount = giftInfo.comboCount;

                    // A finished count may already have a dismiss pending; it is cancelled because
                    // the total has just grown.
                    TaskScheduler.removeTask(ComboGiftController.this, dismissRunnable);
                    getComponent().getComboGiftAdapter().getLogger().i("ComboGiftController", "update task(%s, id=%d, count=%d,cur_count=%d, show_count=%d, seq=%d)",
                            senderName, giftData.giftId, giftData.comboCount, shownCount, giftInfo.comboCount, giftData.comboSeq);
                } else {
                    getComponent().getComboGiftAdapter().getLogger().i("ComboGiftController", "包乱序(%s, id=%d, count=%d, cur_count=%d, show_count=%d, seq=%d)",
                            senderName, giftData.giftId, giftData.comboCount, shownCount, giftInfo.comboCount, giftData.comboSeq);
                }
            }
            return true;
        }

        /**
         * Reports the last shown count to the time-slice controller before resetting the slot, so
         * it needs init to have run.
         */
        public final void clearTask() {

            if (giftData != null) {
                int shownCount = getLastShownCount();
                timeSliceController.onYield(giftData, shownCount);
                getComponent().getComboGiftAdapter().getLogger().d("ComboGiftController", "clear:mComboGiftData.consumerUin = "
                        + giftData.senderUin + " mComboGiftData.comboSeq = "
                        + giftData.comboSeq + " shownCount = " + shownCount);
            } else {
                getComponent().getComboGiftAdapter().getLogger().e("ComboGiftController", "clear:mGiftInfo == null");
            }

            // Fields reset after the report, so onYield sees the gift data before it is dropped.
            working = false;
            giftData = null;
            shownCount = 0;
            if (animater != null) {
                animater.resetView();
            }
        }
    }

    /**
     * Null until init; every log call in the slots goes through it.
     */
    public ComboGiftComponentImpl getComponent() {
        return componentImpl;
    }

    public static ComboGiftComponentImpl getComponent(ComboGiftController controller) {
        return controller.componentImpl;
    }

    public static boolean isEnabled(ComboGiftController controller) {
        return controller.enabled;
    }

}
