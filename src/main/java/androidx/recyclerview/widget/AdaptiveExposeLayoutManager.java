package androidx.recyclerview.widget;

import android.view.View;

import java.util.List;

/**
 * Lives in RecyclerView's package: it reads the adapter's postponed update ops, the scrollbar
 * helper and the recycler, which RecyclerView keeps package-private.
 */
public abstract class AdaptiveExposeLayoutManager extends RecyclerView.LayoutManager {

  /**
   * Used by LayoutState to decide start point of layout chunkAvailable.
   */
  public static final int LAYOUT_START = -1;
  /**
   * Used by LayoutState to decide start point of layout chunkAvailable.
   */
  public static final int LAYOUT_END = 1;

  /**
   * Used by LayoutState to decide start point of layout chunkAvailable.
   */
  public static final int LAYOUT_INIT = 2;

  /**
   * Replays the postponed adapter ops in list order, passing the raw cmd, start and count. An
   * empty list calls nothing.
   */
  public static void handleUpdateAll(RecyclerView recyclerView, UpdateOpHandler handler) {
    final AdapterHelper updateHelper = recyclerView.mAdapterHelper;
    List<AdapterHelper.UpdateOp> mUpdateOps = updateHelper.mPostponedList;
    for (AdapterHelper.UpdateOp op : mUpdateOps) {

      handler.handleUpdateOp(op.cmd, op.positionStart, op.itemCount);
    }

  }

  public interface UpdateOpHandler {

    void handleUpdateOp(int cmd, int positionStart, int itemCount);
  }

  /**
   * Scrollbar extent, offset and range all measure between findFirstVisibleView and
   * findLastVisibleView rather than the orientation-based finders.
   */
  public int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation,
      boolean smoothScrollbarEnabled) {
    return ScrollbarHelper.computeScrollExtent(state, orientation, findFirstVisibleView(),
        findLastVisibleView(), this, smoothScrollbarEnabled);
  }

  public int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation,
      boolean smoothScrollbarEnabled) {
    return ScrollbarHelper.computeScrollOffset(state, orientation, findFirstVisibleView(),
        findLastVisibleView(), this, smoothScrollbarEnabled, false);
  }

  public int computeScrollRange(RecyclerView.State state, OrientationHelper orientation,
      boolean smoothScrollbarEnabled) {
    return ScrollbarHelper.computeScrollRange(state, orientation, findFirstVisibleView(),
        findLastVisibleView(), this, smoothScrollbarEnabled);
  }

  @Override
  public boolean shouldMeasureChild(View child, int widthSpec, int heightSpec,
      RecyclerView.LayoutParams lp) {
    return super.shouldMeasureChild(child, widthSpec, heightSpec, lp);
  }

  @Override
  public boolean shouldReMeasureChild(View child, int widthSpec, int heightSpec,
      RecyclerView.LayoutParams lp) {
    return super.shouldReMeasureChild(child, widthSpec, heightSpec, lp);
  }

  /**
   * Scans children in index order. With acceptPartiallyVisible false, the first child overlapping
   * the padded area is returned. Otherwise a child crossing the start edge is only a fallback,
   * used when no later child starts inside. Returns null when nothing overlaps.
   */
  public View findFirstVisibleItemClosestToStart(OrientationHelper orientationHelper,
      boolean acceptPartiallyVisible) {
    View closestVisibleChild = null;
    final int fromLimit = orientationHelper.getStartAfterPadding();
    final int toLimit = orientationHelper.getEndAfterPadding();
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = getChildAt(i);
      int childStart = orientationHelper.getDecoratedStart(child);
      int childEnd = orientationHelper.getDecoratedEnd(child);
      // Strict comparisons mean a child that only touches a padded edge does not count as visible.
      if (childEnd > fromLimit && childStart < toLimit) {
        if (childStart >= fromLimit || !acceptPartiallyVisible) {
          return child;
        } else if (closestVisibleChild == null) {
          closestVisibleChild = child;
        }
      }
    }
    return closestVisibleChild;
  }

  /**
   * Mirror of the start search: scans from the last child and prefers one ending inside the end
   * edge.
   */
  public View findFirstVisibleItemClosestToEnd(OrientationHelper orientationHelper,
      boolean acceptPartiallyVisible) {
    View closestVisibleChild = null;
    final int fromLimit = orientationHelper.getStartAfterPadding();
    final int toLimit = orientationHelper.getEndAfterPadding();
    for (int i = getChildCount() - 1; i >= 0; i--) {
      final View child = getChildAt(i);
      int childStart = orientationHelper.getDecoratedStart(child);
      int childEnd = orientationHelper.getDecoratedEnd(child);
      if (childEnd > fromLimit && childStart < toLimit) {
        if (childEnd <= toLimit || !acceptPartiallyVisible) {
          return child;
        } else if (closestVisibleChild == null) {
          closestVisibleChild = child;
        }
      }
    }
    return closestVisibleChild;
  }

  /**
   * A child replaces the current pick only when its top is at or above it and its left is strictly
   * smaller. Returns null with no children.
   */
  public View findFirstVisibleView() {
    View childAtTopStart = null;
    int topStart = Integer.MAX_VALUE;
    int leftStart = Integer.MAX_VALUE;

    for (int i = 0; i < getChildCount(); i++) {
      final View child = getChildAt(i);
      final int childTop = getDecoratedTop(child);

      if (childTop <= topStart) {
        final int childLeft = getDecoratedLeft(child);
        if (childLeft < leftStart) {
          childAtTopStart = child;
          leftStart = childLeft;
          topStart = childTop;
        }
      }
    }
    return childAtTopStart;
  }

  /**
   * Scans backwards, taking a child when both its bottom and right are at least the current
   * pick's. On ties the lower-index child wins. Returns null with no children.
   */
  public View findLastVisibleView() {
    View childAtTopStart = null;
    int bottomEnd = Integer.MIN_VALUE;
    int rightEnd = Integer.MIN_VALUE;

    for (int i = getChildCount() - 1; i >= 0; i--) {
      final View child = getChildAt(i);
      final int childBottom = getDecoratedBottom(child);

      if (childBottom >= bottomEnd) {
        final int childRight = getDecoratedRight(child);
        if (childRight >= rightEnd) {
          childAtTopStart = child;
          rightEnd = childRight;
          bottomEnd = childBottom;
        }
      }
    }
    return childAtTopStart;
  }

  public RecyclerView.Recycler getRecycler() {

    return mRecyclerView.mRecycler;
  }
}
