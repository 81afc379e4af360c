/*
 * Keeps a looping ViewPager inside its real pages. When scrolling settles on one of the padding
 * pages, the listener jumps without animation by exactly one real-page count to the matching page.
 */
package app.pager.loop;

import androidx.viewpager.widget.ViewPager;

public class LoopPageListener extends ViewPager.SimpleOnPageChangeListener
{
    public final LoopPagerAdapter adapter;

    public LoopPageListener(LoopPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Example with 5 real pages and mLoopCount 3: the real block spans positions 3 to 7.
        // Idling at position 2 jumps to 7, and idling at position 8 jumps to 3.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int currentPosition = adapter.mViewPager.getCurrentItem();
            if (currentPosition < adapter.mLoopCount) {
                adapter.mViewPager.setCurrentItem(currentPosition + adapter.getRealCount(), false);
            } else if (currentPosition > adapter.mLoopCount + (adapter.getRealCount() - 1)) {
                adapter.mViewPager.setCurrentItem(currentPosition - adapter.getRealCount(), false);
            }
        }
    }
}
