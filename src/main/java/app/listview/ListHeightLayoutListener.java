/*
 * One-shot global-layout listener that copies the height of the list content into the list's
 * stored list height.
 */
package app.listview;

import android.view.ViewTreeObserver;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

public class ListHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LiteLiveListView listView;

    public ListHeightLayoutListener(LiteLiveListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        LiteLiveListView.setListHeight(listView, LiteLiveListView.getListContent(listView).getHeight());
        // Unregistering after the first pass means later layouts never update the stored height.
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
