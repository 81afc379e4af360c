package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets are built as if the list were vertical and rotated afterwards for horizontal layouts, so
 * configs stay orientation-independent.
 */
public abstract class AdaptiveAbsRatioItemDecoration extends RecyclerView.ItemDecoration {

  public static final int INNER_SPAN_COUNT = 60;

  @Override
  public void getItemOffsets(Rect outRect, View to, RecyclerView parent,
      RecyclerView.State state) {
    Rect childRect = new Rect();
    int itemPosition = parent.getChildLayoutPosition(to);
    if (itemPosition == RecyclerView.NO_POSITION) {
      return;
    }
    // Every child must carry AdaptiveRatioFlowLayoutManager.LayoutParams, or this cast throws
    // ClassCastException.
    final AdaptiveLayoutParams lp = (AdaptiveRatioFlowLayoutManager.LayoutParams) to.getLayoutParams();
    SpanItem spanItem = lp.mSpanItem;
    // Hidden items get no offsets; outRect is left as it was passed in.
    if (spanItem.isHide) {
      return;
    }
    ItemOffsetConfig config = getItemOffsetConfig(itemPosition);
    AdaptiveRatioFlowLayoutManager layoutManager = (AdaptiveRatioFlowLayoutManager) parent
        .getLayoutManager();
    if (isFullView(lp)) {
      setFullItem(config, childRect);
    } else {
      setItem(config, childRect);
    }
    matrixTransform(layoutManager.getOrientation(), childRect, outRect);
  }

  public abstract ItemOffsetConfig getItemOffsetConfig(int position);

  public static class ItemOffsetConfig {

    public int marginInside;
    public int marginStart;
    public int marginEnd;
  }

  private boolean isFullView(AdaptiveLayoutParams lp) {
    // A span size of INNER_SPAN_COUNT (60) or more fills the whole row, so it counts as full even
    // without the full-span flag.
    return lp.isFullSpan() || lp.mSpanItem.mSpanSize >= INNER_SPAN_COUNT;
  }

  /**
   * Full-row items get no inside margin, only the start and end margins.
   */
  private void setFullItem(ItemOffsetConfig config, Rect offset) {
    offset.top = config.marginStart;
    offset.bottom = config.marginEnd;
  }

  private void setItem(ItemOffsetConfig config, Rect offset) {
    offset.right = config.marginInside;
    offset.top = config.marginStart;
    offset.bottom = config.marginEnd;
  }

  private void matrixTransform(int orientation, Rect source, Rect out) {
    if (orientation == RecyclerView.VERTICAL) {
      out.set(source);
    } else {
      // This rotates the rect one step. For example, source (left 0, top 4, right 8, bottom 6)
      // becomes (left 4, top 8, right 6, bottom 0).
      out.left = source.top;
      out.top = source.right;
      out.right = source.bottom;
      out.bottom = source.left;
    }
  }
}
