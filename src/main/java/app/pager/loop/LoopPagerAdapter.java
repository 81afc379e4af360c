/*
 * Pads the item list with mLoopCount extra positions on each side and maps every pager position
 * back to a real index with modular arithmetic. initLast positions the pager and attaches the
 * listener that wraps it around.
 */
package app.pager.loop;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class LoopPagerAdapter extends ItemPagerAdapter
{
    public int mLoopCount = 3;
    public final LoopPageListener loopListener = new LoopPageListener(this);

    public LoopPagerAdapter(ViewPager viewPager, List<?> itemList)
    {
        super(viewPager, itemList);
    }

    final int getRealCount() {
        return super.getCount();
    }

    @Override
    public int getCount() {
        // Returning 0 for an empty list also avoids the modulo by zero in getPosition.
        return super.getCount() == 0 ? 0 : super.getCount() + mLoopCount * 2; // 前后各加 mLoopCount 页
    }

    @Override
    public PagerItem getItem(int position) {
        return super.getItem(getPosition(position));
    }

    @Override
    public int getPosition(int position) {
        // Example with 5 real pages and mLoopCount 3: (0 + 5 - 3) % 5 = 2, and position 3 maps to
        // (3 + 5 - 3) % 5 = 0.
        return (position + getRealCount() - mLoopCount) % getRealCount();
    }

    public void initLast() {
        // Position mLoopCount maps to real index 0, so the first real page is shown and the
        // padding pages lie on both sides of it.
        mViewPager.setCurrentItem(mLoopCount);
        mViewPager.addOnPageChangeListener(loopListener);
    }
}
