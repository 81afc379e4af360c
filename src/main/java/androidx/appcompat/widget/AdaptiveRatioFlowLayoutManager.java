package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LayoutState;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An implementation of {@link RecyclerView.LayoutManager} which lay out items based a series of
 * {@link SpanRatioLookup.SpanRatio}.
 */

public class AdaptiveRatioFlowLayoutManager extends AdaptiveAbsFlowLayoutManager {

  /**
   * Both constructors force this span count, and the item decoration treats a span size of 60 or
   * more as a full row.
   */
  public final static int INNER_SPAN_COUNT = 60;

  /**
   * Holds the same object given to super.setSpanSizeLookup; assign it only through
   * setSpanSizeLookup so the two stay in sync.
   */
  public SpanRatioLookup mSpanRatioLookup;

  public static class LayoutParams extends AdaptiveLayoutParams {

    /**
     * Set when the item is placed, and later read from a span's end view to detect newLine, so it
     * must be set before other items are laid out after it.
     */
    public SpanRatioLookup.SpanConfig spanConfig;

    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams lp) {
      super(lp);
    }

    public LayoutParams(RecyclerView.LayoutParams recyclerLayoutParams) {
      super(recyclerLayoutParams);
    }
  }

  // Tracks the end guide line shared by spans when a line break is requested.
  @Override
  public void calculateGuideLine(LayoutState layoutState,
      View view, int position) {

    SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);

    LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
    layoutParams.spanConfig = config;
    if (layoutState.mLayoutDirection == LAYOUT_END) {
      int defaultLine = Integer.MIN_VALUE;
      boolean hasNewLine = false;
      boolean guideLineValid = false;
      SpanRatioLookup.SpanConfig lineConfig = null;

      // Every span's end line is raised to mEndGuideLine when one is set, so the guide line acts
      // as a floor.
      for (int i = 0; i < mSpanCount; i++) {
        Span span = mSpans[i];
        int curLine = span.getEndLine(defaultLine);
        int guideLine = mEndGuideLine;
        if (guideLine != Integer.MIN_VALUE && curLine < guideLine) {
          curLine = guideLine;
          guideLineValid = true;
        }
        if ((defaultLine == Integer.MIN_VALUE) || (defaultLine < curLine)) {
          defaultLine = curLine;
        }
        View endView = span.getEndView();
        if (endView != null) {
          LayoutParams lp = (LayoutParams) endView.getLayoutParams();
          SpanRatioLookup.SpanConfig c = lp.spanConfig;
          if (c.newLine) {
            lineConfig = c;
          }

          hasNewLine |= lp.spanConfig.newLine;
          guideLineValid |= hasNewLine;
        }
      }
      // The guide line is set only once per new line. hasNewLine implies lineConfig was found.
      // Example: defaultLine 500, inset.top 16, lineConfig.inset.bottom 8 gives 524.
      if (hasNewLine && mEndGuideLine == Integer.MIN_VALUE) {
        mEndGuideLine = defaultLine + config.inset.top + lineConfig.inset.bottom;
        defaultLine = mEndGuideLine;
      }

      // The guide line is cleared once no span sits below it and no new line is pending.
      if (!guideLineValid) {
        mEndGuideLine = Integer.MIN_VALUE;
      }

      // An item starting exactly on the guide line is marked as the first of its line.
      if (defaultLine == mEndGuideLine) {
        layoutParams.mSpanItem.isFirstLine = true;
      }
    }
  }


  public AdaptiveRatioFlowLayoutManager(int orientation) {
    super(INNER_SPAN_COUNT, orientation);
    setSpanSizeLookup(new SpanRatioLookup() {
      @Override
      public SpanRatio getSpanRatio(int position) {
        return new SpanRatio(1, 1);
      }
    });
  }

  public AdaptiveRatioFlowLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // Overrides any span count read from attributes.
    setSpanCount(INNER_SPAN_COUNT);
    setSpanSizeLookup(new SpanRatioLookup() {
      @Override
      public SpanRatio getSpanRatio(int position) {
        return new SpanRatio(1, 1);
      }
    });
  }

  @Override
  public int calculateOtherStart(int position, AdaptiveLayoutParams lp, SpanItem spanItem) {
    SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
    int start = super.calculateOtherStart(position, lp, spanItem);
    return start + config.inset.left;
  }

  @Override
  public int calculateOtherEnd(int position, AdaptiveLayoutParams lp, SpanItem spanItem) {
    SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
    int end = super.calculateOtherEnd(position, lp, spanItem);
    return end + config.inset.left;
  }

  @Override
  public SpanItem getNextSpanItem(LayoutState layoutState, View v, int position) {

    // A full-row item skips the span search entirely.
    int spanSize = getItemSpanSize(position);
    if (spanSize == mSpanCount) {
      return createFullSpanItem(layoutState, v, position);
    }

    SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
    LayoutParams layoutParams = (LayoutParams) v.getLayoutParams();
    layoutParams.spanConfig = config;

    int min;
    int visibleSpanSize = spanSize;
    boolean preferLastSpan = preferLastSpan(layoutState.mLayoutDirection);
    final int startIndex;
    int index, inc;

    // The windows scanned are spanSize spans wide. For example, with spanSize 20 and the first
    // span preferred, i runs 0..40 and covers spans i..i+19. With the last span preferred, i runs
    // 59..19 and covers i-19..i.
    if (preferLastSpan) {
      startIndex = mSpanCount - 1;
      index = visibleSpanSize - 2;
      inc = -1;
    } else {
      startIndex = 0;
      index = mSpanCount - (visibleSpanSize - 1);
      inc = +1;
    }

    if (layoutState.mLayoutDirection == LAYOUT_END) {
      Log.i("AdaptiveFlow", "LAYOUT_END startIndex=" + startIndex + ", endIndex=" + index);
      min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      int defaultLine = mPrimaryOrientation.getStartAfterPadding();
      int curLine;
      SpanRatioLookup.SpanConfig lineConfig = null;
      boolean guideLineValid = false;
      LayoutParams lp = (LayoutParams) v.getLayoutParams();
      boolean hasNewLine = false;
      int minIndex = -1;
      // Each window's line is the highest end line among its spans. The window with the lowest
      // line wins, with ties going to the earliest window in scan order.
      for (int i = startIndex; i != index; i += inc) {
        curLine = Integer.MIN_VALUE;
        for (int j = 0; j < spanSize; j++) {
          Span span = mSpans[i + j * inc];
          int endLine = span.getEndLine(defaultLine);
          int guideLine = mEndGuideLine;
          if (guideLine != Integer.MIN_VALUE && guideLine > endLine) {
            endLine = guideLine;
            guideLineValid = true;
          }
          if (endLine > curLine) {
            curLine = endLine;
          }
          View endView = span.getEndView();
          if (endView != null) {
            LayoutParams spanLayoutParams = (LayoutParams) endView.getLayoutParams();
            SpanRatioLookup.SpanConfig c = spanLayoutParams.spanConfig;
            if (c.newLine) {
              lineConfig = c;
            }
            hasNewLine |= spanLayoutParams.spanConfig.newLine;
            guideLineValid |= hasNewLine;
          }
        }
        if (max < curLine) {
          max = curLine;
        }
        Log.e("AdaptiveFlow",
            "getNextSpanItem, LAYOUT_END: defaultLine=" + defaultLine + ", curLine=" + curLine
                + ", index=" + i + ", position=" + position);
        if (curLine < min) {
          // Converts the window to its lowest span index when scanning backwards.
          minIndex = preferLastSpan ? i - spanSize + 1 : i;
          min = curLine;

        }
      }
      // The first item after a newLine marker moves the guide line below the tallest window and is
      // placed at span 0 as the first item of the new line. Example: max 500, inset.top 16, bottom
      // 8 gives 524.
      if (hasNewLine && mEndGuideLine == Integer.MIN_VALUE) {
        mEndGuideLine = max + config.inset.top;
        if (lineConfig != null) {
          mEndGuideLine += lineConfig.inset.bottom;
        }
        return new SpanItem(0, spanSize, true);
      }
      if (!guideLineValid) {
        mEndGuideLine = Integer.MIN_VALUE;
      }
      if (min == mEndGuideLine) {
        lp.mSpanItem.isFirstLine = true;
      }

      // now we can assign the item to the bottom (min) span line.
      Log.i("AdaptiveFlow",
          "LAYOUT_END endGuidLine=" + mEndGuideLine + ", minLine=" + min + ", min=" + minIndex
              + ", spanSize=" + visibleSpanSize);
      return new SpanItem(minIndex, visibleSpanSize, lp.mSpanItem.isFirstLine);
    } else {
      min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      int defaultLine = mPrimaryOrientation.getEndAfterPadding();
      int curLine;

      int indexMax = -1;
      Log.i("AdaptiveFlow", "LAYOUT_START startIndex=" + startIndex + ", endIndex=" + index);
      for (int i = startIndex; i != index; i += inc) {
        curLine = Integer.MAX_VALUE;
        for (int j = 0; j < spanSize; j++) {
          Span span = mSpans[i + j * inc];
          int startLine = span.getStartLine(defaultLine);

          if (startLine < curLine) {
            curLine = startLine;

          }
          View startView = span.getStartView();
          if (startView != null) {
            LayoutParams lp = (LayoutParams) startView.getLayoutParams();
            SpanRatioLookup.SpanConfig c = lp.spanConfig;
            boolean hasNewLine = c.newLine;

          }
        }
        if (min > curLine) {
          min = curLine;
        }
        Log.e("AdaptiveFlow",
            "getNextSpanItem, LAYOUT_START: defaultLine=" + defaultLine + ", curLine=" + curLine
                + ", index=" + i + ", position=" + position);

        if (curLine > max) {
          indexMax = preferLastSpan ? i - spanSize + 1 : i;
          max = curLine;
        }
      }

      Log.i("AdaptiveFlow",
          "LAYOUT_END maxLine=" + max + ", max=" + indexMax + ", spanSize=" + visibleSpanSize);

      return new SpanItem(indexMax, visibleSpanSize);
    }
  }

  @Override
  public void measureChildWithDecorationsAndMargin(View child, AdaptiveLayoutParams lp,
      boolean ignoreHeight) {

    int position = getPosition(child);
    SpanItem spanItem = lp.mSpanItem;
    spanItem.isHide = false;
    // Hiding stores the real height in spanItem.height and sets lp.height to 0; this restores it
    // when the item is measured again.
    int calHeight = spanItem.height;
    if (calHeight > 0) {
      lp.height = calHeight;
    }
    SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
    // A filler at span 0 starts a hidden run. Every later position stays hidden until
    // calculatePerSpanSize sees a non-filler config.
    if (spanItem.mSpanIndex == 0 && config.isFiller) {
      mHideFillerPosition = position;
    }

    if (mHideFillerPosition != -1 && position >= mHideFillerPosition) {
      spanItem.isHide = true;
      spanItem.height = lp.height;
      lp.height = 0;
    }
    super.measureChildWithDecorationsAndMargin(child, lp, ignoreHeight);
  }

  @Override
  public void calculatePerSpanSize(int position) {

    SpanRatioLookup.SpanConfig config = mSpanRatioLookup.getSpanConfig(position);
    Rect padding = config.inset;
    // Example: total 1080, insets 16 and 16, marginInside 12 gives (1048 + 12) / 60 ≈ 17.67 per
    // span.
    int fullSizeSpec = mSecondaryOrientation.getTotalSpace() - padding.left - padding.right;
    mFullSizeSpec = View.MeasureSpec.makeMeasureSpec(fullSizeSpec,
        mSecondaryOrientation.getMode());
    float totalSize = fullSizeSpec + config.marginInside;
    mSizePerSpan = totalSize / mSpanCount;
    Log.i("AdaptiveFlow", "updateMeasureSpecs: mSizePerSpan=" + mSizePerSpan);

    if (!config.isFiller) {
      mHideFillerPosition = -1;
    }
  }

  public void setSpanSizeLookup(SpanRatioLookup spanRatioLookup) {
    mSpanRatioLookup = spanRatioLookup;
    super.setSpanSizeLookup(spanRatioLookup);
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    // Horizontal lists wrap width and match height; vertical lists do the reverse.
    if (getOrientation() == RecyclerView.HORIZONTAL) {
      return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    } else {
      return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }


  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    return new LayoutParams(c, attrs);
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    // Keeps the source margins when they are available.
    if (lp instanceof ViewGroup.MarginLayoutParams) {
      return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
    } else {
      return new LayoutParams(lp);
    }
  }

  @Override
  public SpanItem createFullSpanItem(LayoutState layoutState,
      View view, int position) {
    // Full-row items still update the guide line and store their spanConfig.
    calculateGuideLine(layoutState, view, position);
    return new SpanItem(0, getSpanCount());
  }
}
