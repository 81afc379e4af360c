package app.listview;

import android.widget.AbsListView;

/**
 * 列表滚动回调
 */
public interface ScrollListener {

    /**
     * 正在滚动
     */
    void onListScrolled(AbsListView view, int scrollDirection);

    /**
     * 滚动状态改变
     */
    void onListScrollStateChanged(AbsListView view, int scrollState);
}
