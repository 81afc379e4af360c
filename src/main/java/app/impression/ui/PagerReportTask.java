/*
 * Main-thread step posted by PagerImpressionChecker; it runs the item impression check for the
 * checker's pager.
 */
package app.impression.ui;

import com.tencent.videolite.android.business.framework.ui.ImpressionLoopViewPager;

/**
 * 曝光任务：用于在主线程上报曝光，对此View作业
 */
public class PagerReportTask implements Runnable {

    public final PagerImpressionChecker checker;

    public PagerReportTask(PagerImpressionChecker checker) {
        this.checker = checker;
    }


    @Override
    public void run() {
        ImpressionLoopViewPager.checkItemImpression(checker.pager);
    }
}
