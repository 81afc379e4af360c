package com.tencent.ilive.litelivelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import app.common.DisplayUtils;
import app.listview.FooterClickListener;
import app.listview.HalfHeightLayoutListener;
import app.listview.ListHeightLayoutListener;
import app.listview.LoadMoreFooter;
import app.listview.PostLayoutRunnable;
import app.listview.RefreshCompleteRunnable;
import app.listview.RefreshHeader;
import app.listview.RefreshListener;

/**
 * List with pull-down refresh (RefreshHeader above the rows) and pull-up or tap load-more
 * (LoadMoreFooter below them), both reported to the RefreshListener and each switched on or off by
 * its setter. A pull opens the header up to half the list's height; a refresh starts when the header
 * was pulled open further than the refresh distance, a load when the footer was pulled up further
 * than its own content's height.
 */
public class LiteLiveListView extends ListView {
    /**
     * Finger distance per pixel of header or footer pull.
     */
    public static final float PULL_RATIO = 1.8f;
    /**
     * Header height (dp) beyond which a release starts a refresh.
     */
    public static final int REFRESH_DISTANCE_DP = 60;

    public RefreshHeader header;
    public LoadMoreFooter footer;
    public RefreshListener listener;
    public boolean pullRefreshEnabled = true;
    public boolean pullLoadEnabled;
    public boolean footerViewEnabled = true;
    public boolean refreshing;
    public boolean loadingMore;
    public float lastY = -1;
    /**
     * The most the header opens: half the list's height, measured once after the first layout.
     */
    public int halfHeight;
    /**
     * Pull-up distance that starts a load: the footer content's height, measured once.
     */
    public int listHeight;
    /**
     * Collapses the header after a refresh ended (or a pull that started none).
     */
    public final Runnable resetHeaderTask = new PostLayoutRunnable(this);

    public LiteLiveListView(Context context) {
        super(context);
        initListView();
    }

    public LiteLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListView();
    }

    public LiteLiveListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListView();
    }

    /**
     * Adds the header and the footer once; later calls do nothing.
     */
    public void initListView() {
        if (header != null) {
            return;
        }
        header = new RefreshHeader(getContext());
        addHeaderView(header);
        footer = new LoadMoreFooter(getContext());
        footer.setOnClickListener(new FooterClickListener(this));
        addFooterView(footer);
        footer.collapse();
        getViewTreeObserver().addOnGlobalLayoutListener(new HalfHeightLayoutListener(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new ListHeightLayoutListener(this));
    }

    public void setXListViewListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (!enable) {
            header.setVisibleHeight(0);
        }
    }

    /**
     * Load-more shows the footer's hint; without it the footer is collapsed.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (enable) {
            loadingMore = false;
            footer.resetFooterHeight();
            footer.setState(0);
        } else {
            footer.collapse();
        }
    }

    /**
     * Without the footer view the list has no rows below its items.
     */
    public void setFooterViewEnable(boolean enable) {
        if (enable == footerViewEnabled) {
            return;
        }
        footerViewEnabled = enable;
        if (enable) {
            addFooterView(footer);
        } else {
            removeFooterView(footer);
        }
    }

    public LoadMoreFooter getFooterView() {
        return footer;
    }

    /**
     * Ends a refresh: the header shows its finished text, then collapses.
     */
    public void stopRefresh() {
        post(new RefreshCompleteRunnable(this));
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footer.setState(0);
        }
    }

    /**
     * The last page is loaded: the footer shows its no-more hint.
     */
    public void showNoMoreData() {
        loadingMore = false;
        footer.showNoMoreHintView();
    }

    /**
     * More pages can be loaded: the footer shows its load hint again.
     */
    public void showLoadMoreHint() {
        loadingMore = false;
        footer.showHintView();
        footer.setState(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (header.getVisibleHeight() > 0 || deltaY > 0)) {
                    pullHeader(deltaY / PULL_RATIO);
                } else if (pullLoadEnabled && footerViewEnabled && !loadingMore
                        && getLastVisiblePosition() == getCount() - 1
                        && (footer.getBottomMargin() > 0 || deltaY < 0)) {
                    pullFooter(-deltaY / PULL_RATIO);
                }
                break;
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0 && header.getVisibleHeight() > 0) {
                    releaseHeader();
                }
                if (footer.getBottomMargin() > 0) {
                    if (pullLoadEnabled && footer.getBottomMargin() > listHeight) {
                        beginLoadMore();
                    }
                    footer.setBottomMargin(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public final void pullHeader(float delta) {
        int height = (int) (header.getVisibleHeight() + delta);
        if (halfHeight > 0 && height > halfHeight) {
            height = halfHeight;
        }
        header.setVisibleHeight(height);
        header.setState(height > getRefreshDistance() ? 1 : 0);
        setSelection(0);
    }

    public final void pullFooter(float delta) {
        int margin = (int) (footer.getBottomMargin() + delta);
        footer.setBottomMargin(margin);
        footer.setState(margin > listHeight ? 1 : 0);
    }

    /**
     * A header pulled past the refresh distance starts a refresh and stays open at that height;
     * otherwise it collapses.
     */
    public final void releaseHeader() {
        if (!refreshing && header.getVisibleHeight() > getRefreshDistance()) {
            refreshing = true;
            header.setState(2);
            header.setVisibleHeight(getRefreshDistance());
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (!refreshing) {
            resetHeader();
        }
    }

    public final void resetHeader() {
        header.setState(0);
        header.setVisibleHeight(0);
    }

    public final int getRefreshDistance() {
        return DisplayUtils.dip2px(getContext(), REFRESH_DISTANCE_DP);
    }

    public final void beginLoadMore() {
        loadingMore = true;
        footer.setState(2);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    /**
     * Accessors for the list's listener and runnable classes.
     */
    public static boolean isLoadMoreEnabled(LiteLiveListView listView) {
        return listView.pullLoadEnabled && !listView.loadingMore;
    }

    public static void startLoadMore(LiteLiveListView listView) {
        listView.beginLoadMore();
    }

    public static View getMeasureTarget(LiteLiveListView listView) {
        return listView;
    }

    public static void setHalfHeight(LiteLiveListView listView, int height) {
        listView.halfHeight = height;
    }

    public static View getListContent(LiteLiveListView listView) {
        return listView.footer.footerContent;
    }

    public static void setListHeight(LiteLiveListView listView, int height) {
        listView.listHeight = height;
    }

    public static void runPostLayout(LiteLiveListView listView) {
        listView.resetHeader();
    }

    public static boolean isRefreshing(LiteLiveListView listView) {
        return listView.refreshing;
    }

    public static void setRefreshing(LiteLiveListView listView, boolean refreshing) {
        listView.refreshing = refreshing;
    }

    public static RefreshHeader getHeader(LiteLiveListView listView) {
        return listView.header;
    }

    public static Runnable getResetHeaderTask(LiteLiveListView listView) {
        return listView.resetHeaderTask;
    }

    public static Runnable getScrollBackTask(LiteLiveListView listView) {
        return listView.resetHeaderTask;
    }

    /**
     * Right after a delayed collapse was posted: the header stops showing the ready text.
     */
    public static void afterScrollBackPosted(LiteLiveListView listView) {
        listView.header.setState(0);
    }
}
