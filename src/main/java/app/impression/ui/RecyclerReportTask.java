/*
 * Main-thread step posted by RecyclerImpressionChecker; it runs the item impression check for the
 * checker's recycler view.
 */
package app.impression.ui;

import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;

/**
 * 曝光任务：用于在主线程上报曝光，对此View作业
 */
public class RecyclerReportTask implements Runnable {

    public final RecyclerImpressionChecker checker;

    public RecyclerReportTask(RecyclerImpressionChecker checker) {
        this.checker = checker;
    }


    @Override
    public void run() {
        ImpressionRecyclerView.checkItemImpression(checker.recyclerView);
    }
}
