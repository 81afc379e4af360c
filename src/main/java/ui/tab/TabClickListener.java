/*
 * Handles a click on one tab of a HorizontalTabLayout by reporting it, then either moving the
 * layout's pager to that tab or, when the tab is already current, scrolling the strip to it and
 * notifying the reselect listener. The tab position comes from where the clicked view sits in the
 * layout's tab container, and an interceptor can cancel the switch.
 */
package ui.tab;

import android.view.View;

import com.tencent.widget.horizontaltab.HorizontalTabLayout;

import app.report.click.ClickReporter;

/**
 * A click listener for the tabs.
 *
 * @see View.OnClickListener
 */
public class TabClickListener implements View.OnClickListener {

    public final HorizontalTabLayout layout;
    public final int index;

    public TabClickListener(HorizontalTabLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        // A view that is not in the container gives -1, so the click is reported but nothing else
        // happens.
        int tabIndex = HorizontalTabLayout.getTabContainer(layout).indexOfChild(view);
        if (tabIndex != -1) {
            // 拦截器处理了点击时不切换
            if (HorizontalTabLayout.getTabClickInterceptor(layout) != null && HorizontalTabLayout.getTabClickInterceptor(layout).interceptTabClick(index)) {
                return;
            }
            // The clicked flag is set on the layout before the pager changes page.
            HorizontalTabLayout.setTabClicked(layout, true);
            TabPager tabPager = HorizontalTabLayout.getTabPager(layout);
            if (tabPager.getCurrentIndex() != tabIndex) {
                // Passing smoothScroll false makes the pager jump straight to the page.
                if (HorizontalTabLayout.isSwitchWithoutAnimation(layout)) {
                    HorizontalTabLayout.getTabPager(layout).setCurrentIndex(tabIndex, false);
                } else {
                    HorizontalTabLayout.getTabPager(layout).setCurrentIndex(tabIndex);
                }
            } else {
                layout.scrollToTab(tabIndex);
                if (HorizontalTabLayout.getTabReselectListener(layout) != null) {
                    HorizontalTabLayout.getTabReselectListener(layout).onTabReselected(tabIndex);
                }
            }
        }
    }
}
