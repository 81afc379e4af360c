/*
 * One-shot global-layout listener that stores half the height of the list's measure target back
 * into the list.
 */
package app.listview;

import android.view.ViewTreeObserver;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

public class HalfHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LiteLiveListView listView;

    public HalfHeightLayoutListener(LiteLiveListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        // Integer division drops an odd pixel, so a height of 101 stores 50.
        LiteLiveListView.setHalfHeight(listView, LiteLiveListView.getMeasureTarget(listView).getHeight() / 2);
        // Unregistering after the first pass means later layouts never update the stored value.
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
