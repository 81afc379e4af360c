/*
 * Counts impressions for one list row or pager page by timing how long it stays more than half
 * visible. onVisibilityChanged feeds startTiming and stopTiming, and these share visibleStartTime,
 * where zero means no timing window is open. A window longer than visibleDuration adds one to
 * impressionCount. dispatchImpression then notifies the item holder, and reportImpressionOnce
 * sends the callback's impression. The callback's impression is sent only on the first count,
 * while a listener holder hears about every count.
 */
package app.impression;

import com.tencent.videolite.android.datamodel.litejce.Impression;

import app.pager.loop.PagerItem;
import recycler.simple.adapter.SimpleItem;

import impression.listener.ImpressionListener;
import impression.listener.ImpressionProvider;

public class ExposureTracker {

    /**
     * Zero marks "not timing". It is set on the first callback above 50% and cleared whenever a
     * window closes or is counted.
     */
    public long visibleStartTime;             // 可见开始时间
    public int exposurePercent;                // Item的可见度(百分比)
    public int impressionCount;                // 曝光计数
    public ImpressionProvider itemHolder;     // ItemHolder (a list row or a pager page)
    public PagerItem callback;                // Callback
    /**
     * Compared with a strict greater-than in checkDuration, so a window of exactly this many
     * milliseconds does not count.
     */
    public long visibleDuration = 1000L;      // 判定为可见需要的可见时间(ms)

    public void onVisibilityChanged(int visibilityPercent) {
        exposurePercent = visibilityPercent;
        // Exactly 50 is treated as hidden and closes any open window.
        if (visibilityPercent > 50) {
            startTiming();
        } else {
            stopTiming();
        }
    }

    public void setVisibleDuration(long duration) {
        visibleDuration = duration;
    }

    public void setItemHolder(ImpressionProvider itemHolder) {
        this.itemHolder = itemHolder;
    }

    public void setCallback(PagerItem callback) {
        this.callback = callback;
    }

    // 开始计时
    public final void startTiming() {
        // The first visible callback only opens the window. Later callbacks while still visible
        // check the elapsed time, so an impression is counted only when visibility callbacks keep
        // arriving past the threshold.
        if (visibleStartTime == 0) {
            visibleStartTime = System.currentTimeMillis();
        } else {
            checkDuration();
        }
    }

    // 结束计时
    public final void stopTiming() {
        if (visibleStartTime == 0) {
            return;
        }
        // Leaving view still gets a last check, so a long window counts even if no visible
        // callback came after the threshold.
        checkDuration();
        // Cleared even when the window was too short, so the next visible period starts from zero.
        visibleStartTime = 0;
    }

    // 检查可见时长, 够了就上报, 不够就恢复下一轮
    public final void checkDuration() {
        long duration = System.currentTimeMillis() - visibleStartTime;
        // With the default of 1000 ms, a window opened at t=0 and checked at 1200 ms counts, while
        // a check at 900 ms leaves the window open. Clearing the start time makes the next
        // startTiming open a fresh window.
        if (duration > visibleDuration) {
            visibleStartTime = 0;
            impressionCount++;
            // impressionCount is incremented before both calls, so on the first impression both of
            // them see 1.
            dispatchImpression();
            reportImpressionOnce();
        }
    }

    /**
     * 曝光埋点，只会上报一次
     */
    public void reportImpressionOnce() {
        if (callback == null) {
            return;
        }
        // Only the first counted impression is sent for the callback. Later windows still count
        // but send nothing here.
        if (impressionCount > 1) {
            return;
        }
        Object impression = callback.getImpression();
        if (impression instanceof Impression) {
            ImpressionReporter.reportImpression(((Impression) impression));
        }
    }

    /**
     * 数据分发
     */
    public void dispatchImpression() {
        if (itemHolder == null) {
            return;
        }
        // 根据holder的类型判断是否需要分发
        if (itemHolder instanceof ImpressionListener) {
            ImpressionListener listener = ((ImpressionListener) itemHolder);
            // Listener holders hear every count, the first as onImpression and the rest as
            // onReImpression. Other holders get their impression sent only on the first count.
            if (impressionCount > 1) {
                listener.onReImpression();
            } else {
                listener.onImpression();
            }
        } else {
            if (impressionCount > 1) {
                return;
            }
            Object impression = itemHolder.getImpression();
            if (impression instanceof Impression) {
                ImpressionReporter.reportImpression(((Impression) impression));
            }
        }
    }

    public int getImpressionCount() {
        return impressionCount;
    }

    public int getExposurePercent() {
        return exposurePercent;
    }
}
