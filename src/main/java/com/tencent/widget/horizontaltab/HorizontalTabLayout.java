/*
 * Shows one text tab per page of an attached ViewPager in a horizontally scrolling row and keeps
 * the tab highlight in step with the pager. setViewPager wraps the pager in a ViewPagerTabAdapter,
 * listens for page changes and builds the tabs through notifyDataSetChanged. Each tab gets a
 * TabClickListener bound to this layout and its index, and a selected page flows back through
 * onPageSelected into selectTab. selectTab restyles every tab, scrolls the chosen one toward the
 * centre and calls the listeners only when the index actually changes. The tabClicked flag is
 * shared state: it must be set before the pager moves so that the next selection is reported as
 * coming from the user.
 */
package com.tencent.widget.horizontaltab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ui.tab.PageChangeListener;
import ui.tab.TabClickListener;
import ui.tab.TabPager;
import ui.tab.ViewPagerTabAdapter;

/**
 * A scrollable row of text tabs, one per page of the attached pager. Clicking a tab switches the
 * pager (see TabClickListener); a page change selects its tab, scrolls it into view and tells the
 * listeners.
 */
public class HorizontalTabLayout extends HorizontalScrollView {
    /** Called with the index of each newly selected tab. */
    public interface OnTabSelectListener {
        void onTabSelect(int index);
    }

    /** Called when a tab is selected (byUser when it came from a click) or clicked again. */
    public interface OnTabSelectedListener {
        void onTabSelected(int index, boolean byUser);

        void onTabReselected(int index);
    }

    /** May take a tab click over; returning true keeps the pager where it is. */
    public interface TabClickInterceptor {
        boolean interceptTabClick(int index);
    }

    /**
     * Opaque white marks the selected tab; the other tabs use the same white at alpha 0x99, which
     * is 153 of 255 or about 60% opacity.
     */
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int NORMAL_COLOR = 0x99FFFFFF;

    private final LinearLayout tabContainer;
    private TabPager tabPager;
    private OnTabSelectListener tabSelectListener;
    private OnTabSelectedListener tabSelectedListener;
    private TabClickInterceptor tabClickInterceptor;
    /**
     * This flag is set from outside through setTabClicked. It is read and cleared by the next
     * onPageSelected, so it describes only the page change that follows it.
     */
    private boolean tabClicked;
    private boolean switchWithoutAnimation;
    /**
     * A value of -1 means no tab is selected. Resetting to it makes the next selectTab count as a
     * change, whatever index that selection has.
     */
    private int selectedIndex = -1;
    private int tabPaddingPx;
    private float textSizeSp = 14f;

    private final PageChangeListener pageChangeListener = new PageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The selection is reported as byUser only if a tab click set the flag before the
            // pager moved. Clearing the flag afterwards stops a later swipe from being taken as a
            // click.
            selectTab(position, tabClicked);
            tabClicked = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public HorizontalTabLayout(Context context) {
        this(context, null);
    }

    public HorizontalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport lets the tab row stretch to at least the visible width. Because of this,
        // setContainerGravity can centre or align tabs that do not fill the row.
        setFillViewport(true);
        // Each tab gets 12dp of padding on both sides. For example, at a density of 3 this comes
        // to 36px.
        tabPaddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The tab row is the scroll view's only child. setContainerGravity relies on these
        // FrameLayout params when it casts them.
        addView(tabContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static LinearLayout getTabContainer(HorizontalTabLayout layout) {
        return layout.tabContainer;
    }

    public static TabPager getTabPager(HorizontalTabLayout layout) {
        return layout.tabPager;
    }

    public static TabClickInterceptor getTabClickInterceptor(HorizontalTabLayout layout) {
        return layout.tabClickInterceptor;
    }

    public static OnTabSelectedListener getTabReselectListener(HorizontalTabLayout layout) {
        return layout.tabSelectedListener;
    }

    public static void setTabClicked(HorizontalTabLayout layout, boolean clicked) {
        layout.tabClicked = clicked;
    }

    public static boolean isSwitchWithoutAnimation(HorizontalTabLayout layout) {
        return layout.switchWithoutAnimation;
    }

    public void setViewPager(ViewPager viewPager) {
        // The listener is detached from the previous adapter so that the old pager stops driving
        // this layout.
        if (tabPager != null) {
            tabPager.removePageChangeListener(pageChangeListener);
        }
        tabPager = new ViewPagerTabAdapter(viewPager);
        tabPager.addPageChangeListener(pageChangeListener);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setTabClickInterceptor(TabClickInterceptor interceptor) {
        this.tabClickInterceptor = interceptor;
    }

    public void setSwitchWithoutAnimation(boolean withoutAnimation) {
        this.switchWithoutAnimation = withoutAnimation;
    }

    public void setContainerGravity(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabContainer.getLayoutParams();
        // CENTER_VERTICAL is always added, so callers choose only the horizontal placement. The
        // gravity is set on the row inside the scroll view and on the tabs inside the row.
        params.gravity = gravity | Gravity.CENTER_VERTICAL;
        tabContainer.setLayoutParams(params);
        tabContainer.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    /**
     * Rebuilds the tabs from the pager's pages and selects the pager's current page.
     */
    public void notifyDataSetChanged() {
        // Old tabs are removed even when there is no pager, so a layout without a pager shows no
        // tabs.
        tabContainer.removeAllViews();
        if (tabPager == null) {
            return;
        }
        int count = tabPager.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = tabPager.getPageTitle(i);
            // A null page title becomes an empty tab rather than being skipped, so tab indices
            // keep matching page indices.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setPadding(tabPaddingPx, 0, tabPaddingPx, 0);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // After a rebuild, selecting the pager's current page counts as a change with byUser
        // false. For example, with 5 tabs and the pager on page 2, listeners receive 2.
        selectedIndex = -1;
        if (count > 0) {
            selectTab(tabPager.getCurrentIndex(), false);
        }
    }

    /**
     * Moves the pager to the tab at index (which then selects the tab).
     */
    public void setCurrentTab(int index) {
        if (tabPager == null || index < 0 || index >= tabPager.getCount()) {
            return;
        }
        // When the pager is already on this page it sends no page-selected event, so the tab is
        // selected directly. Otherwise the pager's change selects it through onPageSelected.
        if (tabPager.getCurrentIndex() == index) {
            selectTab(index, false);
        } else {
            tabPager.setCurrentIndex(index, !switchWithoutAnimation);
        }
    }

    public void scrollToTab(int index) {
        final View tab = tabContainer.getChildAt(index);
        if (tab == null) {
            return;
        }
        // The scroll is posted so that it runs after layout, when the tab's left edge and width
        // are known.
        post(new Runnable() {
            @Override
            public void run() {
                // This centres the tab in the view. For example, a tab at left 300 with width 100
                // in a 400-wide view gives 300 - 150 = 150; a negative result is clamped to 0.
                int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }

    private void selectTab(int index, boolean byUser) {
        // An out-of-range index, including -1 from an empty pager, is ignored.
        if (index < 0 || index >= tabContainer.getChildCount()) {
            return;
        }
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View child = tabContainer.getChildAt(i);
            boolean selected = i == index;
            child.setSelected(selected);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
                ((TextView) child).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
        // Restyling and scrolling happen even when the index is unchanged. Only the listener calls
        // below depend on a change.
        scrollToTab(index);
        if (!changed) {
            return;
        }
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelect(index);
        }
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index, byUser);
        }
    }
}
