/*
 * Adapts an androidx ViewPager to TabPager by forwarding page selection and listener registration
 * to the pager, and by reading the page count and titles from its PagerAdapter.
 */
package ui.tab;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerTabAdapter implements TabPager<PagerAdapter> {
    public ViewPager viewPager;

    public ViewPagerTabAdapter(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void addPageChangeListener(@NonNull PageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void removePageChangeListener(@NonNull PageChangeListener listener) {
        viewPager.removeOnPageChangeListener(listener);
    }

    @Override
    public int getCount() {
        // With no adapter set, the count is 0.
        return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    public CharSequence getPageTitle(int index) {
        // Returns an empty title when no adapter is set, otherwise the adapter's title, which
        // PagerAdapter returns as null unless it is overridden.
        return viewPager.getAdapter() == null ? "" : viewPager.getAdapter().getPageTitle(index);
    }

    @Override
    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentIndex(int index) {
        // This form lets ViewPager choose whether to animate the change.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void setCurrentIndex(int index, boolean smoothScroll) {
        viewPager.setCurrentItem(index, smoothScroll);
    }
}
