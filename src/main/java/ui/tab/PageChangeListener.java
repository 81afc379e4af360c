package ui.tab;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener used with {@link TabPager}.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

}
