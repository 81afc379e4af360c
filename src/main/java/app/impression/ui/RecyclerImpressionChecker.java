package app.impression.ui;

import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;

import app.home.support.ImpressionThread;

/**
 * 曝光：检查
 */
public class RecyclerImpressionChecker implements Runnable {

    public final ImpressionRecyclerView recyclerView;


    public RecyclerImpressionChecker(ImpressionRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * While the list stays on screen, this re-arms its check task every 300 ms. Once the list is
     * off screen, polling stops until the task is posted again.
     */
    @Override
    public void run() {
        // Remove the pending check first, so repeated runs do not stack up queued checks for the
        // same list.
        ImpressionThread.removeCallbacks(ImpressionRecyclerView.getCheckTask(recyclerView));
        // check if this card is on view
        if (ImpressionRecyclerView.isOnScreen(recyclerView)) {
            //根据Item状态，真正处理曝光的地方在主线程进行处理
            ImpressionRecyclerView.getMainHandler(recyclerView).post(new RecyclerReportTask(this));
            //if this card is viewing, check again after 300ms
            ImpressionThread.postDelayed(ImpressionRecyclerView.getCheckTask(recyclerView), 300);
        }
    }

}
