package com.tencent.videolite.android.business.framework.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContext;
import app.home.support.ImpressionThread;
import app.impression.ExposureTracker;
import app.impression.ui.ImpressionReportTask;
import app.impression.ui.RecyclerImpressionChecker;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * List that tracks the exposure of its items. While it is on screen a check runs every 300 ms on
 * the impression thread; on the main thread each shown item's tracker ("tag_impression" extra of
 * its SimpleItem) then gets the share of the item that is visible. Nested impression lists
 * registered by the items are checked with it.
 */
public class ImpressionRecyclerView extends RecyclerView {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable checkTask = new RecyclerImpressionChecker(this);
    public final List<ViewGroup> subViews = new ArrayList<>();
    public boolean isVisibility = true;

    public ImpressionRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ImpressionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImpressionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static Runnable getCheckTask(ImpressionRecyclerView view) {
        return view.checkTask;
    }

    public static Handler getMainHandler(ImpressionRecyclerView view) {
        return view.mainHandler;
    }

    public static boolean isOnScreen(ImpressionRecyclerView view) {
        return view.isAttachedToWindow() && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    public void registerSubView(ViewGroup view) {
        if (view != null && !subViews.contains(view)) {
            subViews.add(view);
        }
    }

    public void unregisterSubView(ViewGroup view) {
        subViews.remove(view);
    }

    /**
     * A nested list follows the attach state of the card holding it: hidden, its items get 0
     * percent and its checks stop until it is shown again.
     */
    public void setIsVisibility(boolean visible) {
        isVisibility = visible;
        if (visible) {
            startCheck();
        } else {
            ImpressionThread.removeCallbacks(checkTask);
            checkItemImpression(this, 0);
        }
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

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            startCheck();
        }
    }

    public static void checkItemImpression(ImpressionRecyclerView view) {
        checkItemImpression(view, -1);
    }

    /**
     * Gives every shown item its visible percent (or the fixed percent when it is 0 or more) and
     * checks the registered nested lists.
     */
    public static void checkItemImpression(ImpressionRecyclerView view, int fixedPercent) {
        if (!(view.getAdapter() instanceof SimpleAdapter)) {
            return;
        }
        SimpleAdapter adapter = (SimpleAdapter) view.getAdapter();
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            int position = view.getChildAdapterPosition(child);
            if (position == NO_POSITION || position >= adapter.getItemCount()) {
                continue;
            }
            SimpleItem item = adapter.getItem(position);
            if (item == null) {
                continue;
            }
            Object extra = item.getExtra("tag_impression");
            if (!(extra instanceof ExposureTracker)) {
                continue;
            }
            ExposureTracker tracker = (ExposureTracker) extra;
            tracker.onVisibilityChanged(fixedPercent >= 0 ? fixedPercent : visiblePercent(child));
            if (AppContext.isDebugMode()) {
                view.mainHandler.post(new ImpressionReportTask(view, child, position, tracker));
            }
        }
        for (ViewGroup sub : new ArrayList<>(view.subViews)) {
            if (sub instanceof ImpressionRecyclerView) {
                ImpressionRecyclerView subList = (ImpressionRecyclerView) sub;
                checkItemImpression(subList, subList.isVisibility ? fixedPercent : 0);
            }
        }
    }

    /**
     * Share (0 to 100) of the view's area that is on screen.
     */
    public static int visiblePercent(View child) {
        int area = child.getWidth() * child.getHeight();
        Rect rect = new Rect();
        if (area <= 0 || !child.isShown() || !child.getGlobalVisibleRect(rect)) {
            return 0;
        }
        return (int) (100L * rect.width() * rect.height() / area);
    }
}
