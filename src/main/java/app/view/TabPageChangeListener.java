/*
 * Keeps a TabLayout's indicator in step with a ViewPager. During a swipe, the indicator's left and
 * right edges are interpolated between the current tab and the next one by the scroll offset. When
 * a page is selected, that tab becomes selected.
 */
package app.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.videolite.android.basiccomponent.ui.TabLayout;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabLayout tabLayout;

    public TabPageChangeListener(TabLayout tabLayout1) {
        tabLayout = tabLayout1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position must index an existing tab view; only the next tab is null-checked.
        View prevView = TabLayout.getIndicator(tabLayout).getChildAt(position);
        int prefLeft = prevView.getLeft();
        int prefRight = prevView.getRight();
        View nextView = TabLayout.getIndicator(tabLayout).getChildAt(position + 1);
        // On the last tab there is no next view, so this callback leaves the indicator where it
        // is.
        if (nextView != null) {
            int nextLeft = nextView.getLeft();
            int nextRight = nextView.getRight();
            // For example, prefLeft 0, nextLeft 200 and offset 0.25 give left 50. Right is
            // interpolated the same way between the two tabs' right edges.
            TabLayout.getIndicator(tabLayout).left = (int) ((((float) (nextLeft - prefLeft)) * positionOffset) + ((float) prefLeft));
            TabLayout.getIndicator(tabLayout).right = (int) ((((float) (nextRight - prefRight)) * positionOffset) + ((float) prefRight));
            TabLayout.getIndicator(tabLayout).invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setSelectPos(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
