package app.impression.ui;

import android.os.Handler;
import android.os.Looper;

import com.tencent.videolite.android.business.framework.ui.ImpressionLoopViewPager;

import app.home.support.ImpressionThread;

/**
 * 曝光：检查
 */
public class PagerImpressionChecker implements Runnable {

    public final ImpressionLoopViewPager pager;


    public PagerImpressionChecker(ImpressionLoopViewPager pager) {
        this.pager = pager;
    }

    /**
     * While the pager stays on screen, this re-arms its check task every 300 ms. Once the pager is
     * off screen, polling stops until the task is posted again.
     */
    @Override
    public void run() {
        // Remove the pending check first, so repeated runs do not stack up queued checks for the
        // same pager.
        ImpressionThread.removeCallbacks(ImpressionLoopViewPager.getCheckTask(pager));
        // check if this card is on view
        if (ImpressionLoopViewPager.isOnScreen(pager)) {
            //根据Item状态，真正处理曝光的地方在主线程进行处理
            new Handler(Looper.getMainLooper()).post(new PagerReportTask(this));
            //if this card is viewing, check again after 300ms
            ImpressionThread.postDelayed(ImpressionLoopViewPager.getCheckTask(pager), 300);
        }
    }

}
