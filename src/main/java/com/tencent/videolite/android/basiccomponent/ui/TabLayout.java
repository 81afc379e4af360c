/*
 * Shows a horizontally scrolling row of text tabs inside a single Indicator child, which also
 * paints the underline. addTab appends a TextView whose click either moves an attached ViewPager
 * or calls setSelectPos directly. setSelectPos stores the position in the Indicator, recolours
 * every tab, animates the underline and notifies the listener only on a real change. The Indicator
 * keeps the selected index and the underline's left and right edges, which onLayout seeds from the
 * selected tab and dispatchDraw paints. setupWithViewPager registers a TabPageChangeListener that
 * holds this layout.
 */
package com.tencent.videolite.android.basiccomponent.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.view.IndicatorAnimatorListener;
import app.view.TabPageChangeListener;

/**
 * Row of text tabs with an underline under the selected one. A tap selects the tab (the underline
 * slides over) and tells the listener; setupWithViewPager keeps tabs and pages in step.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public final Indicator indicator;
    public OnTabSelectedListener onTabSelectedListener;
    public ViewPager viewPager;
    public int selectedColor = Color.BLACK;
    public int normalColor = Color.GRAY;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A HorizontalScrollView takes one direct child, so the Indicator is that child and every tab
     * goes inside it. Fill-viewport stretches it to the visible width so the weighted tabs fill
     * the row.
     */
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static Indicator getIndicator(TabLayout layout) {
        return layout.indicator;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    public void addTab(String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        // Read before the tab is added, so it equals the new tab's index: the first tab gets 0,
        // the next 1.
        final int index = indicator.getChildCount();
        tab.setOnClickListener(v -> {
            // With a pager set, a click only changes the pager's page and does not touch the
            // selection here; without a pager it selects directly.
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            } else {
                setSelectPos(index);
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the row, e.g. 3 tabs in 900
        // px get 300 px each.
        indicator.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        updateTabColors();
    }

    public int getCurrentSelected() {
        return indicator.selectPos;
    }

    /**
     * Selects a tab: colours it, slides the underline to it and tells the listener when the
     * selection changed.
     */
    public void setSelectPos(int position) {
        // Positions outside 0..count-1 are ignored, and so is any call made before a tab exists.
        if (position < 0 || position >= indicator.getChildCount()) {
            return;
        }
        // Computed before the store. Recolouring and the underline move still run when the same
        // tab is chosen again, but the listener hears only of a change, e.g. from 0 to 2 but not
        // from 2 to 2.
        boolean changed = position != indicator.selectPos;
        indicator.selectPos = position;
        updateTabColors();
        indicator.moveTo(position);
        if (changed && onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    public final void updateTabColors() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View child = indicator.getChildAt(i);
            // Children that are not TextViews keep their colour.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == indicator.selectPos ? selectedColor : normalColor);
            }
        }
    }

    /**
     * The tabs' row; draws the underline between left and right.
     */
    public static class Indicator extends LinearLayout {
        /**
         * Pixel edges of the underline in this row's coordinates; while both are 0, the right >
         * left test fails and nothing is drawn.
         */
        public int left;
        public int right;
        /**
         * Starts at 0, so the first tab counts as selected until another is chosen.
         */
        public int selectPos;
        public boolean started;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final int lineHeight;
        public ValueAnimator animator;

        public Indicator(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            paint.setColor(Color.BLACK);
            // 2 dp converted to pixels for this screen, e.g. 6 px at density 3.
            lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        }

        public static int getSelectPos(Indicator indicator) {
            return indicator.selectPos;
        }

        public void moveTo(int position) {
            View target = getChildAt(position);
            if (target == null) {
                return;
            }
            // A running slide is cancelled so that only one animator drives the underline. The new
            // slide starts from the current left, so a slide can be redirected midway.
            if (animator != null) {
                animator.cancel();
            }
            // Only the left edge is animated, over 200 ms; the update values go to
            // IndicatorAnimatorListener.
            animator = ValueAnimator.ofInt(left, target.getLeft());
            animator.setDuration(200L);
            animator.addUpdateListener(new IndicatorAnimatorListener(this));
            animator.start();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            View selected = getChildAt(selectPos);
            // Until started is set, each layout pins the underline to the selected tab's edges, so
            // it is in place on first display without an animation.
            if (!started && selected != null) {
                left = selected.getLeft();
                right = selected.getRight();
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Painted after the children, so the bar lies over the tab text along the bottom
            // lineHeight pixels.
            super.dispatchDraw(canvas);
            if (right > left) {
                canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
            }
        }
    }
}
