/*
 * Lays out a RecyclerView along one scroll axis: a LayoutDelegate does the position arithmetic,
 * and this class attaches, measures and recycles the views. Adapter change callbacks and dirty
 * wrap-content children mark a start position in the delegate as invalid. onLayoutChildren then
 * scraps every child and calls fill. fill anchors either on SavedState or on an edge child, asks
 * the delegate for item rects, lays out those inside the delegate's thresholds and recycles the
 * rest. positionStates is shared by the add, remove and fill paths and records which positions
 * currently hold a laid-out view; scrolling reuses fill with the scroll delta and then shifts all
 * children by what fill consumed.
 */
package com.tencent.qqlive.recycler.layout;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AdaptiveExposeLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.report.click.ClickReporter;
import e.n.u.layout.adaptive.ChildLayoutListener;
import e.n.u.layout.adaptive.LayoutDelegate;
import e.n.u.layout.adaptive.LayoutMarker;
import e.n.u.layout.adaptive.util.RectEdgeUtil;

public class AdaptiveLayoutManager extends AdaptiveExposeLayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider,
        LayoutMarker {

    /**
     * Optional; layoutItem calls it only when a child's measured height differs from the height of
     * the rect it was placed in.
     */
    public ChildLayoutListener heightChangeListener;

    // 方向
    public int orientation;
    // 纵轴/横轴的排列代理
    public LayoutDelegate layoutHelper;

    /**
     * Used for scroll extent, offset and range, and by scrollBy to shift every child after fill.
     */
    @NonNull
    public OrientationHelper orientationHelper;
    /**
     * Anchor and scroll offset shared by fill, scrolling and state save/restore;
     * onRestoreInstanceState replaces the whole object.
     */
    @NonNull
    public SavedState savedState;
    // 下次布局时填充的偏移量
    public int pendingScrollOffset;

    /**
     * Set in onAttachedToWindow; layoutItem reads its padding, so the manager must be attached
     * before its first layout.
     */
    public RecyclerView mRecyclerView;
    // 批量更新
    public AdaptiveExposeLayoutManager.UpdateOpHandler updateOpHandler;

    // position对应的布局状态
    // value = 0：已排列，不存在(-1)：需要移除
    public SparseIntArray positionStates;
    /**
     * Looked up by position in obtainView before the Recycler is asked; an entry is dropped
     * whenever its view is untracked or all views go at once.
     */
    public SparseArray<View> cachedViews;
    /**
     * Filled by layoutHelper.measureItem with a rect per adapter position, walked by index in fill
     * in key order, and cleared at the end of every fill.
     */
    public SparseArray<Rect> itemRects;
    // 记录的数据版本，变化时需要全量重新排列
    public int dataVersion;

    /**
     * A view attached through this path is recorded as laid out, so fill will not place it a
     * second time.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        positionStates.append(getPosition(child), 0);
    }

    /**
     * The assertion is skipped once setOffset has consumed the anchor, and applied only while an
     * anchor is pending.
     */
    @Override
    public void assertInLayoutOrScroll(String message) {
        if (savedState.isAnchorValid()) {
            super.assertInLayoutOrScroll(message);
        }
    }

    // 找出脏的view
    public int findFirstDirtyPosition() {
        int dirtyPos = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Only children whose height follows their content can change size on their own;
            // children with a fixed height are never reported.
            if (lp == null || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int pos = getPosition(child);
                if (child.isLayoutRequested()) {
                    if (pos < dirtyPos) {
                        dirtyPos = pos;
                    }
                }
            }
        }
        // Integer.MAX_VALUE when no child qualifies; otherwise the smallest such position, e.g.
        // dirty children at 7 and 4 give 4.
        return dirtyPos;
    }

    // 从pos位置失效排版，需要重新测量排列
    public final void invalidateFrom(int position) {
        // 更新起始排序位置，标记为不准
        layoutHelper.invalidateFrom(position);
    }

    // 目标在第一个可见项之前返回-1，否则返回1
    public final int calculateScrollDirectionForPosition(int position) {
        // With no children there is nothing to compare against, so it defaults to -1.
        if (getChildCount() == 0) {
            return -1;
        }
        // 计算移动方向
        return position < findFirstVisibleItemPosition() ? -1
                : 1;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == OrientationHelper.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == OrientationHelper.VERTICAL;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // A unit vector along the scroll axis; e.g. vertical, target 3 with first visible 10 gives
        // (0, -1), so LinearSmoothScroller moves toward the start until the target view appears.
        int direction = calculateScrollDirectionForPosition(targetPosition);
        if (direction == 0) {
            return null;
        }
        PointF outVector = new PointF();
        if (orientation == OrientationHelper.HORIZONTAL) {
            outVector.x = direction;
            outVector.y = 0;
        } else {
            outVector.x = 0;
            outVector.y = direction;
        }
        return outVector;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state, orientationHelper, true);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        return computeScrollOffset(state, orientationHelper, true);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        return computeScrollRange(state, orientationHelper, true);
    }

    @Override
    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        // All children leave at once, so every tracked position is forgotten; the next fill then
        // treats every rect as unplaced.
        positionStates.clear();
        cachedViews.clear();
        super.detachAndScrapAttachedViews(recycler);
    }

    @Override
    public void detachAndScrapView(View child, RecyclerView.Recycler recycler) {
        // Untracks the position so a later fill can lay it out again.
        untrackView(child);
        super.detachAndScrapView(child, recycler);
    }

    @Override
    public void detachAndScrapViewAt(int index, RecyclerView.Recycler recycler) {
        View child = getChildAt(index);
        untrackView(child);
        super.detachAndScrapViewAt(index, recycler);
    }

    public int findFirstVisibleItemPosition() {
        View child = findFirstVisibleView();
        // Falls back to 0 when no visible view is found.
        return child == null ? 0 : getPosition(child);
    }

    public int findLastVisibleItemPosition() {
        View child = findLastVisibleView();
        // Falls back to getChildCount() - 1, which is -1 when there are no children.
        return child == null ? getChildCount() - 1 : getPosition(child);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // The scroll axis wraps content and the cross axis fills the parent.
        if (orientation == OrientationHelper.HORIZONTAL) {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
        } else {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void offsetChildrenHorizontal(int dx) {
        super.offsetChildrenHorizontal(dx);
        // Keeps savedState's scroll offset in step with every child shift, including the one
        // scrollBy makes through orientationHelper.
        savedState.shiftOffset(dx, 0);
    }

    @Override
    public void offsetChildrenVertical(int dy) {
        super.offsetChildrenVertical(dy);
        savedState.shiftOffset(0, dy);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // The delegate is attached to the same view that supplies padding to layoutItem.
        layoutHelper.attachTo(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        layoutHelper.detachFrom(view);
        view.requestLayout();
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        invalidateFrom(positionStart);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // 布局的数据全部变化,需要全量remeasure
        layoutHelper.invalidateAll();
        // Full change: invalidate all, then save the first visible child as the anchor for the
        // next layout.
        saveAnchor();
        requestLayout();
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        // Every position between from and to shifts, so invalidation starts at the smaller one.
        invalidateFrom(Math.min(from, to));
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        invalidateFrom(positionStart);
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        invalidateFrom(positionStart);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // adapter有更改
        handleUpdateAll(mRecyclerView, updateOpHandler);

        // Re-layout starts at the earlier of the delegate's invalid position and the first dirty
        // child; e.g. invalid 12 and dirty 5 give invalidateFrom(5).
        int invalidPosition = layoutHelper.getInvalidPosition();
        int dirtyPosition = findFirstDirtyPosition();
        if (invalidPosition == -1 ||
                dirtyPosition < invalidPosition) {
            // 脏view位置更靠前时，从脏view开始重新排列
            invalidPosition = dirtyPosition;
        }
        if (invalidPosition != -1) {
            // 更新起始排序位置，并标记为不准
            layoutHelper.invalidateFrom(invalidPosition);
        }

        // A pending anchor (from scrollToPosition or a restore) is kept; with an empty adapter
        // everything is removed and setOffset consumes that anchor.
        if (savedState.isAnchorValid()) {
            if (getItemCount() == 0 || state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                savedState.setOffset(0, 0);
                return;
            }
        } else {
            // 锚点无效，保存当前锚点
            saveAnchor();
        }
        // A changed layoutHelper.getDataVersion() value forces a full remeasure. saveAnchor runs
        // before the scrap below because it reads the first visible child.
        if (dataVersion != layoutHelper.getDataVersion()) {
            // 数据有更新，需要全量remeasure
            layoutHelper.invalidateAll();
            saveAnchor();
            dataVersion = layoutHelper.getDataVersion();
        }
        // After scrapping there are no children, so fill takes its first-layout branch and
        // rebuilds the screen from the anchor.
        detachAndScrapAttachedViews(recycler);
        // A forward fill that also consumes any pendingScrollOffset.
        int consume = fill(recycler, 1, state, pendingScrollOffset, false);
        // 填充结果为负时，把剩余的偏移滚动消耗掉
        if (consume < 0) {
            if (orientation == OrientationHelper.HORIZONTAL) {
                scrollHorizontallyBy(consume, recycler, state);
            } else {
                scrollVerticallyBy(consume, recycler, state);
            }
        }
        // 偏移量已填充，重置
        pendingScrollOffset = 0;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            // 状态已重置
            savedState = (SavedState) state;
            // 重新更新layout
            requestLayout();
        } else {
            Log.w("AdaptiveLayoutManager", "invalid saved state class");
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Captures the first visible child as anchor if none is pending, then returns a copy, so
        // later changes to savedState do not alter the saved snapshot.
        saveAnchor();
        return new SavedState(savedState);
    }

    @Override
    public void removeAndRecycleAllViews(RecyclerView.Recycler recycler) {
        // Clears all tracking together with the views, the same way detachAndScrapAttachedViews
        // does.
        positionStates.clear();
        cachedViews.clear();
        super.removeAndRecycleAllViews(recycler);
    }

    @Override
    public void removeAndRecycleView(View child, RecyclerView.Recycler recycler) {
        untrackView(child);
        super.removeAndRecycleView(child, recycler);
    }

    @Override
    public void removeAndRecycleViewAt(int index, RecyclerView.Recycler recycler) {
        View child = getChildAt(index);
        untrackView(child);
        super.removeAndRecycleViewAt(index, recycler);
    }

    // 按滚动方向填充子view，并按消耗的距离偏移子view
    public final int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // fill runs before the children move, so its threshold checks subtract consumed to predict
        // positions after the move. The offset then applies it; e.g. dy = 40 with 40 consumed
        // shifts every child back by 40.
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int direction = delta > 0 ? 1 : -1;
        int consumed = fill(recycler, direction, state, delta, true);
        orientationHelper.offsetChildren(-consumed);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        // 锚点位置变化时重置偏移
        if (savedState.getAnchorPosition() != position) {
            // setAnchor below also zeroes the scroll offset, and it marks the anchor as pending.
            savedState.setOffset(0, 0);
        }
        savedState.setAnchor(position, 0);
        // onLayoutChildren keeps a pending anchor and scraps all children, so fill places position
        // at anchor offset 0.
        requestLayout();
        ClickReporter.getInstance().onScrollToPosition(this);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    // 处理平滑滑动
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller =
                new LinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Predictive animations are enabled only when no anchor is pending.
        return !savedState.isAnchorValid();
    }

    /**
     * 排列子view：
     * 1. 没有子view时，以保存的锚点（无效时为0）排列锚点子view；有子view时，以最后或第一个可见子view为锚点
     * 2. 由排列代理计算各position的位置，排列在可见范围内的子view
     * 3. 回收未排列或移出范围的子view
     *
     * @param layoutDir    1 向后排列，-1 向前排列
     * @param offset       需要填充的偏移量
     * @param forceStretch 传给排列代理的标记
     * @return 消耗的偏移量
     */
    public final int fill(RecyclerView.Recycler recycler, int layoutDir, RecyclerView.State state,
                            int offset, boolean forceStretch) {
        // The smaller of the adapter and state counts keeps positions in range while updates are
        // pending.
        int itemCount = clampItemCount(state);
        if (itemCount == 0) {
            return 0;
        }

        if (getChildCount() == 0) {
            // 第一次排列。 没有锚点列
            if (!savedState.isAnchorValid()) {
                // With no anchor pending, layout starts at position 0 with offset 0.
                savedState.setAnchor(0, 0);
            }
            if (savedState.isAnchorValid()) {
                // 锚点
                savedState.setAnchor(Math.max(0, Math.min(itemCount - 1, savedState.getAnchorPosition())), savedState.getAnchorOffset());
                int anchorPosition = savedState.getAnchorPosition();
                Rect rect = new Rect();
                int span = layoutHelper.getItemSpan(anchorPosition, layoutDir, rect);
                // Moves the rect so its start sits at anchorOffset. If it moved back by less than
                // span, it is pulled back further by the difference; e.g. left 100, anchorOffset
                // 30, span 200: left becomes 30, delta is 70 < 200, so it shifts by -130 to left
                // -100.
                if (orientation == OrientationHelper.HORIZONTAL) {
                    int l = rect.left;
                    rect.offset(savedState.getAnchorOffset() - rect.left, 0);
                    int delta = l - rect.left;
                    if (delta < span) {
                        rect.offset(delta - span, 0);
                    }
                } else {
                    // Same rule on the vertical axis, using top instead of left.
                    int t = rect.top;
                    rect.offset(0, savedState.getAnchorOffset() - rect.top);
                    int delta = t - rect.top;
                    if (delta < span) {
                        rect.offset(0, delta - span);
                    }
                }
                layoutItem(recycler, layoutDir, anchorPosition, rect);
                // Records the anchor rect's corner as the scroll offset; this also marks the
                // anchor as consumed.
                savedState.setOffset(rect.left, rect.top);
            }
        } else {
            // 之前已经排列过view，需要重新确定锚点。
            View anchorView = layoutDir == 1 ? findLastVisibleView() : findFirstVisibleView();
            // Calling setAnchor then setOffset leaves the position and start recorded, the scroll
            // offset at the child's corner, and the anchor consumed, the same state as the
            // first-layout branch ends in.
            int anchorPosition = getPosition(anchorView);
            int x = getDecoratedLeft(anchorView);
            int y = getDecoratedTop(anchorView);
            // 锚点
            savedState.setAnchor(anchorPosition, orientation == OrientationHelper.VERTICAL ? y : x);
            // 记录锚点子view的偏移
            savedState.setOffset(x, y);
        }

        int position = savedState.getAnchorPosition();
        // Copied so the delegate can move the point without changing savedState.
        Point point = new Point(savedState.getScrollOffset());
        // The delegate fills itemRects starting from position and returns the amount fill reports
        // as consumed; onLayoutChildren handles a negative value by scrolling.
        int consume = layoutHelper.measureItem(state, position,
                point, forceStretch, offset, layoutDir, positionStates, itemRects);

        int size = itemRects.size();
        // Walking in the layout direction matches obtainView appending on forward fills and
        // prepending on backward ones.
        if (layoutDir == 1){
            // 顺序存放，从前往后排列
            for (int i = 0; i < size; i++) {
                layoutItemIfVisible(i, consume, recycler, layoutDir);
            }
        } else {
            // 顺序存放，从后往前排列
            for (int i = size - 1; i >= 0; i--) {
                layoutItemIfVisible(i, consume, recycler, layoutDir);
            }
        }

        // The rects are valid only for this pass.
        itemRects.clear();

        getChildCount();
        // 回收视图
        if (getChildCount() > 0) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View itemView = getChildAt(i);
                int viewPosition = getPosition(itemView);
                // A child with no state entry is hidden and removed outright, whatever its
                // position.
                int positionState = positionStates.get(viewPosition, -1);
                if (positionState == -1) {
                    itemView.setVisibility(View.GONE);
                    removeAndRecycleView(itemView, recycler);
                } else {
                    // A positive consume checks child ends against the min threshold, a negative
                    // one checks starts against the max, and zero checks both.
                    if (consume > 0) {
                        recycleEndView(itemView, recycler, consume);
                    } else if (consume < 0) {
                        recycleStartView(itemView, recycler, consume);
                    } else {
                        recycleEndView(itemView, recycler, consume);
                        recycleStartView(itemView, recycler, consume);
                    }
                }

            }
        }
        return consume;
    }

    // 当前子view布局结束位置小于最低阈值
    public final void recycleEndView(View itemView, RecyclerView.Recycler recycler, int dy) {
        // E.g. vertical, bottom 50, dy 80, threshold 0: 50 - 80 = -30 < 0, so the view is
        // recycled, since after the offset it lies wholly below the min threshold.
        int view = orientation == OrientationHelper.HORIZONTAL ? getDecoratedRight(itemView) : getDecoratedBottom(itemView);
        // Compares the end after shifting by dy against layoutHelper.getMinThreshold().
        if (view - dy < layoutHelper.getMinThreshold()) {
            removeAndRecycleView(itemView, recycler);
        }
    }

    // 当前子view布局起始位置大于最大阈值
    public final void recycleStartView(View itemView, RecyclerView.Recycler recycler, int dy) {
        // E.g. vertical, top 900, dy -120, threshold 1000: 900 + 120 = 1020 > 1000, so the view is
        // recycled.
        int view = orientation == OrientationHelper.HORIZONTAL ? getDecoratedLeft(itemView) : getDecoratedTop(itemView);
        // Compares the start after shifting by dy against layoutHelper.getMaxThreshold().
        if (view - dy > layoutHelper.getMaxThreshold()) {
            removeAndRecycleView(itemView, recycler);
        }
    }

    public final void layoutItemIfVisible(int position, int deltaValue, RecyclerView.Recycler recycler, int layoutDir) {
        // position is an index into itemRects and key is the adapter position. The threshold tests
        // mirror recycling and predict the rect after the pending offset; a zero delta tests only
        // the start side.
        int key = itemRects.keyAt(position);
        Rect rect = itemRects.valueAt(position);
        if (deltaValue > 0) {
            int minThreshold = layoutHelper.getMinThreshold();
            int end = RectEdgeUtil.getEnd(rect, orientation);
            if (end - deltaValue < minThreshold) {
                return;
            }
        } else {
            int maxThreshold = layoutHelper.getMaxThreshold();
            int start = RectEdgeUtil.getStart(rect, orientation);
            if (start - deltaValue > maxThreshold) {
                return;
            }
        }
        // Positions that already hold a laid-out view are not placed again.
        if (positionStates.get(key, -1) < 0) {
            layoutItem(recycler, layoutDir, key, rect);
        }
    }

    public final void layoutItem(RecyclerView.Recycler recycler, int layoutDir, int key, Rect rect) {
        // The position is recorded before measuring, so fill's recycling pass keeps this view.
        View itemView = obtainView(key, recycler, layoutDir);
        positionStates.append(key, 0);
        itemView.setVisibility(View.VISIBLE);
        measureChild(itemView, rect);
        // 加上RecyclerView的padding
        int offsetStart = mRecyclerView.getPaddingLeft();
        int offsetTop = mRecyclerView.getPaddingTop();
        layoutDecoratedWithMargins(itemView,
                rect.left + offsetStart, rect.top + offsetTop,
                rect.right + offsetStart, rect.bottom + offsetTop);
        // E.g. rect height 300 and measured height 420 give the listener (300, 420).
        if (itemView.getMeasuredHeight() != rect.height()) {
            if (heightChangeListener != null) {
                heightChangeListener.onChildLaidOut(this, key, itemView, rect.height(), itemView.getMeasuredHeight());
            }
        }
    }

    public final void measureChild(View itemView, Rect rect) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Both axes are exact to the rect; shouldMeasureChild lets RecyclerView skip measuring
        // when the view's current measurement already fits these specs.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY);
        if (shouldMeasureChild(itemView, widthSpec, heightSpec, lp)) {
            itemView.measure(widthSpec, heightSpec);
        }
    }

    public final View obtainView(int key, RecyclerView.Recycler recycler, int layoutDir) {
        View itemView = cachedViews.get(key);
        if (itemView == null) {
            itemView = recycler.getViewForPosition(key);
            // Index -1 appends and 0 prepends, so children stay in position order in both fill
            // directions.
            if (layoutDir == 1) {
                super.addView(itemView, -1);
            } else {
                super.addView(itemView, 0);
            }
        }
        return itemView;
    }

    public final void untrackView(View child) {
        // A null child is ignored, since detachAndScrapViewAt and removeAndRecycleViewAt pass
        // getChildAt results straight through.
        if (child == null) {
            return;
        }
        int pos = getPosition(child);
        positionStates.delete(pos);
        cachedViews.remove(pos);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        // Same bookkeeping as the single-argument addView.
        positionStates.append(getPosition(child), 0);
    }

    public final int clampItemCount(RecyclerView.State state) {
        return Math.min(getItemCount(), state.getItemCount());
    }

    // 保存当前锚点
    public final void saveAnchor() {
        // Acts only when there are children and no anchor is pending, so an anchor from
        // scrollToPosition or a restore is never overwritten.
        if (getChildCount() > 0 && !savedState.isAnchorValid()) {
            View child = findFirstVisibleView();
            int pos = getPosition(child);
            savedState.setAnchor(pos, getDecoratedStart(child));
        }
    }

    // 当前子view开始位置（与滑动方向无关）
    public final int getDecoratedStart(View child) {
        return orientation == OrientationHelper.HORIZONTAL ? getDecoratedLeft(child)
                : getDecoratedTop(child);
    }
}
