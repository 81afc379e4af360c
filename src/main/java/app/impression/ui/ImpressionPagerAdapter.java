/*
 * Loop pager adapter that attaches a new exposure tracker to each pager item after its mapping is
 * finished, stores it under "tag_impression" and links the tracker back to the item.
 */
package app.impression.ui;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.impression.ExposureTracker;
import app.pager.loop.LoopPagerAdapter;
import app.pager.loop.PagerItem;

public class ImpressionPagerAdapter extends LoopPagerAdapter {

    public ImpressionPagerAdapter(ViewPager viewPager, List<?> list) {
        super(viewPager, list);
    }

    @Override
    public void onConvertMappingFinish(PagerItem pagerItem) {
        //设置默认曝光
        final ExposureTracker impression = new ExposureTracker();
        pagerItem.putData("tag_impression", impression);
        impression.setItemHolder(pagerItem);
    }

}
