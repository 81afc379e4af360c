package com.tencent.videolite.android.business.framework.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.videolite.android.basiccomponent.ui.SSViewPager;

import app.home.support.ImpressionThread;
import app.impression.ExposureTracker;
import app.impression.ui.PagerImpressionChecker;
import app.pager.loop.ItemPagerAdapter;
import app.pager.loop.PagerItem;

/**
 * Pager that tracks the exposure of its pages, like ImpressionRecyclerView does for rows: while it
 * is on screen a check runs every 300 ms on the impression thread, and on the main thread each
 * shown page's tracker ("tag_impression" data of its PagerItem) gets the share of the page that is
 * visible. A list holding the pager registers it as a nested impression view.
 */
public class ImpressionLoopViewPager extends SSViewPager {

    public final Runnable checkTask = new PagerImpressionChecker(this);

    public ImpressionLoopViewPager(Context context) {
        super(context);
        listenToPaging();
    }

    public ImpressionLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToPaging();
    }

    public final void listenToPaging() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    startCheck();
                }
            }
        });
    }

    public static Runnable getCheckTask(ImpressionLoopViewPager pager) {
        return pager.checkTask;
    }

    public static boolean isOnScreen(ImpressionLoopViewPager pager) {
        return pager.isAttachedToWindow() && pager.isShown() && pager.getGlobalVisibleRect(new Rect());
    }

    public void startCheck() {
        ImpressionThread.removeCallbacks(checkTask);
        ImpressionThread.postDelayed(checkTask, 300);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCheck();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImpressionThread.removeCallbacks(checkTask);
        checkItemImpression(this, 0);
    }

    public static void checkItemImpression(ImpressionLoopViewPager pager) {
        checkItemImpression(pager, -1);
    }

    /**
     * Gives every shown page its visible percent (or the fixed percent when it is 0 or more).
     */
    public static void checkItemImpression(ImpressionLoopViewPager pager, int fixedPercent) {
        if (!(pager.getAdapter() instanceof ItemPagerAdapter)) {
            return;
        }
        ItemPagerAdapter adapter = (ItemPagerAdapter) pager.getAdapter();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            for (PagerItem item : adapter.mItemList) {
                if (item == null || item.getView() != child) {
                    continue;
                }
                Object extra = item.getData("tag_impression");
                if (extra instanceof ExposureTracker) {
                    ((ExposureTracker) extra).onVisibilityChanged(
                            fixedPercent >= 0 ? fixedPercent : ImpressionRecyclerView.visiblePercent(child));
                }
            }
        }
    }
}
