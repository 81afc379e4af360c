/*
 * Reports the click on the feedback entry, then passes the clicked view to the activity's
 * onFeedBackClickView.
 */
package app.live.ui.commonpages.devoption;

import android.view.View;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.report.click.ClickReporter;

/**
 * 点击反馈
 */
public class FeedbackClickListener implements View.OnClickListener {

    public final DevOptionActivity activity;

    public FeedbackClickListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        this.activity.onFeedBackClickView(v);
    }
}
