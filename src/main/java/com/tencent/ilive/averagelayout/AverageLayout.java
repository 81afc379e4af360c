/*
 * Lays out visible children left to right in one row, each measured to a fixed itemWidth and the
 * full inner height, with equal gaps between them. onMeasure computes the gap into spacing from
 * the free width, and onLayout reads that value, so layout depends on a measure pass having run
 * first. With leftAndRightZeroDis, the first and last children sit against the padding; otherwise
 * a gap also sits before the first child and after the last.
 */
package com.tencent.ilive.averagelayout;

import com.tencent.videolivekaibo.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.common.DisplayUtils;

/**
 * 自适应的均分包含多个子view的布局
 */

public class AverageLayout extends LinearLayout {
    /**
     * Gap in pixels, rewritten by each onMeasure that gets past its early returns; it stays 0
     * until then.
     */
    public int spacing;
    public boolean leftAndRightZeroDis;
    //子元素宽度-px
    public int itemWidth;

    public AverageLayout(Context context) {
        super(context);
        init();
    }

    public AverageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init first sets itemWidth to 50dp; the styled attribute then overrides it and falls back to
     * 36 px when absent, so views built through this constructor never keep the 50dp value.
     */
    public AverageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AverageLayout);
        leftAndRightZeroDis = a.getBoolean(R.styleable.AverageLayout_isLeftAndRightZeroDis, false);
        itemWidth = a.getDimensionPixelSize(R.styleable.AverageLayout_itemWidth, 36);
        a.recycle();
    }

    public final void init() {
        setOrientation(HORIZONTAL);
        itemWidth = DisplayUtils.dp2px(getContext(), 50f);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.getChildCount() == 0) {
            return;
        }
        final int count = this.getChildCount();
        int curWidth = 0;
        // Children span from top 0 to the full measured height, so top and bottom padding are not
        // applied here.
        final int maxHeight = this.getMeasuredHeight();
        if (leftAndRightZeroDis) {
            curWidth = this.getPaddingLeft();
        } else {
            curWidth = this.getPaddingLeft() + spacing;
        }
        for (int i = 0; i < count; i++) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                final int childWidth = child.getMeasuredWidth();
                child.layout(curWidth, 0, curWidth + childWidth, maxHeight);
                // Example with inner width 300, itemWidth 50, three children and zero-distance
                // edges: spacing 75 places the children at 0-50, 125-175 and 250-300 past the left
                // padding.
                curWidth += childWidth + spacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.getChildCount() == 0) {
            return;
        }
        final int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        final int height = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
        if (width == 0 || height == 0) {
            return;
        }
        final int count = this.getChildCount();
        int visibleChildCount = 0;
        for (int i = 0; i < count; i++) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                visibleChildCount++;
                child.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) );
            }
        }
        int cellTotalCount;
        if (leftAndRightZeroDis) {
            // 第一个和最后一个的左右间距为0，所以cellTotalCount = visibleChildCount - 1
            cellTotalCount = visibleChildCount - 1;
        } else {
            // Without zero-distance edges there are visibleChildCount + 1 gaps. For 300 px and
            // three 50 px items, spacing is 150 / 4 = 37, and the integer division leaves 2 px
            // unused at the right.
            cellTotalCount = visibleChildCount + 1;
        }
        // A single visible child with zero-distance edges gives 0 gaps; forcing the count to 1
        // avoids dividing by zero and puts the child at the left padding.
        if (cellTotalCount == 0) {
            cellTotalCount = 1;
        }
        final int averageWidth = (width - itemWidth * visibleChildCount);
        spacing = averageWidth / cellTotalCount;
    }
}
