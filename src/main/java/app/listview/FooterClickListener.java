/*
 * Click handler that reports each click through ClickReporter and then starts loading more on the
 * held list when LiteLiveListView says that is enabled.
 */
package app.listview;

import android.view.View;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

import app.report.click.ClickReporter;

public class FooterClickListener implements View.OnClickListener {
    public final LiteLiveListView listView;

    public FooterClickListener(LiteLiveListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        // Reporting comes before the check, so clicks are reported even when loading more is off.
        ClickReporter.getInstance().reportClick(view);
        if (LiteLiveListView.isLoadMoreEnabled(listView)) {
            LiteLiveListView.startLoadMore(listView);
        }
    }
}
