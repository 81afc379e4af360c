/*
 * Handles taps on the footer's retry row: each click is first reported, then the FooterModel's
 * listener, if one is set, is asked to retry.
 */
package app.swipe.footer.item;

import android.view.View;

import com.tencent.videolite.android.component.refreshmanager.datarefresh.defaultimpl.FooterModel;

import app.report.click.ClickReporter;

public class FooterClickListener implements View.OnClickListener {

    public final FooterItem item;

    public FooterClickListener(FooterItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //加上上报
        ClickReporter.getInstance().report(v);
        // Both static helpers return the same model field; the null check skips onRetry when no
        // listener is attached.
        if (((FooterModel) FooterItem.getModel(item)).listener != null) {
            ((FooterModel) FooterItem.getModelForClick(item)).listener.onRetry();
        }
    }
}
