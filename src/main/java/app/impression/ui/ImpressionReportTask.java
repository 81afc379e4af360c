/*
 * Runnable that writes exposure details onto a view's title through HeaderHelper.updateTitle: the
 * item position, the tracker's impression count and its exposure percent, as one three-line
 * string.
 */
package app.impression.ui;

import android.view.View;

import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;

import app.impression.ExposureTracker;
import recycler.decoration.HeaderHelper;

/**
 * 在View上显示曝光信息
 */
public class ImpressionReportTask implements Runnable {

    public final ImpressionRecyclerView recyclerView;
    public final View view;
    public final int position;
    public final ExposureTracker impression;

    public ImpressionReportTask(ImpressionRecyclerView recyclerView,View view,int position, ExposureTracker impression) {
        this.recyclerView = recyclerView;
        this.view = view;
        this.position = position;
        this.impression = impression;
    }


    @Override
    public void run() {
        // Example: position 3 and an impression count of 2 start the text with ":3", then
        // "reportCount = 2" on the next line, followed by the percent line.
        HeaderHelper.updateTitle(view, ":" + position + "\nreportCount = " + impression.getImpressionCount() + "\npercent = " + impression.getExposurePercent());
    }
}
