/*
 * Adapts a list of model objects into ViewPager pages. At construction and on notifyChanged,
 * copyRef runs every model through the overridable convertMapping and keeps only the non-null
 * PagerItems. instantiateItem maps each pager position through getPosition, fills in the item's
 * position metadata, binds the optional click and event listeners, then builds the view and adds
 * it to the container. The same view object is the key returned to ViewPager.
 */
package app.pager.loop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ItemPagerAdapter extends PagerAdapter
{
    public ViewPager mViewPager;
    public OnPageClickListener mOnPageListener;
    public OnPageEventListener mOnPageEventListener;
    public List<PagerItem> mItemList = new ArrayList<>();
    public List<?> mModelList = new ArrayList<>();
    public LayoutInflater mLayoutInflater;

    /**
     * copyRef runs inside this constructor, so convertMapping and onConvertMappingFinish are
     * called before any subclass field initializers have run.
     */
    public ItemPagerAdapter(ViewPager viewPager, List<?> itemList)
    {
        mViewPager = viewPager;
        copyRef(itemList);
        mLayoutInflater = LayoutInflater.from(mViewPager.getContext());
    }

    // 子类需重写
    public int getPosition(int position) {
        // throw null raises a NullPointerException, so instantiateItem fails on any adapter that
        // does not override this method.
        throw null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Out-of-range positions yield null rather than throwing.
     */
    public PagerItem getItem(int position) {
        if (position >= 0 && position < mItemList.size()) {
            return mItemList.get(position);
        }
        return null;
    }

    public List<?> getModelList() {
        return mModelList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(position).getTitle();
    }

    /**
     * If getItem returns null, nothing is added to the container and null is returned. For
     * example, with 3 items and realPosition 0, first is true and last is false. The listeners
     * receive the container view, not the page view.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View itemView = null;
        PagerItem pagerItem = getItem(position);
        int realPosition = getPosition(position);

        if (null != pagerItem) {
            pagerItem.position = realPosition;
            pagerItem.first = (realPosition == 0);
            pagerItem.last = (realPosition == mItemList.size() - 1);
            pagerItem.count = mItemList.size();

            if (null != mOnPageListener) {
                pagerItem.clickHandler.bind(mOnPageListener, container, realPosition);
            }
            if (null != mOnPageEventListener) {
                pagerItem.eventHandler.bind(mOnPageEventListener, container, realPosition);
            }
            itemView = pagerItem.createView(container, mLayoutInflater, realPosition);
            container.addView(itemView);
        }
        return itemView;
    }

    public void notifyChanged(List<?> itemList) {
        if (itemList != null) {
            // Rebuilds mItemList and keeps the caller's list itself as mModelList, not a copy.
            mItemList.clear();
            copyRef(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * A model whose convertMapping returns null is skipped, so mItemList can be shorter than
     * mModelList, and the indices in the two lists can then differ.
     */
    private void copyRef(List<?> itemList)
    {
        if (itemList != null) {
            mModelList = itemList;
            for (Object model : itemList) {
                PagerItem pagerItem = convertMapping(model);
                if (null != pagerItem) {
                    onConvertMappingFinish(pagerItem);
                    mItemList.add(pagerItem);
                }
            }
        }
    }

    public List<PagerItem> getData(){
        return mItemList;
    }

    public ItemPagerAdapter setOnPageEventListener(OnPageEventListener listener) {
        mOnPageEventListener = listener;
        return this;
    }

    public ItemPagerAdapter setOnPageListener(OnPageClickListener listener) {
        mOnPageListener = listener;
        return this;
    }

    public void onConvertMappingFinish(PagerItem item) {

    }

    /**
     * The default returns null for every model, so a non-overriding adapter ends up with zero
     * pages.
     */
    public PagerItem convertMapping(Object model) {
        return null;
    }

    public interface OnPageEventListener {
        void onEvent(View sender, int position, int senderId, Object event);
    }

    public static class OnPageClickListener {
        // 子类需重写
        public void onClick(View sender, int position, int senderId) {
            throw null;
        }

        /**
         * Long clicks are ignored unless a subclass overrides this method.
         */
        public void onLongClick(View sender, int position, int senderId) { }
    }
}
