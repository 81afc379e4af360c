/*
 * Builds an androidx ViewPager from the inflater's context and XML attributes when a layout tag
 * resolves to it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerCreator implements ViewFactories.ViewCreator<ViewPager> {

    @Override
    public ViewPager createView(Context context, AttributeSet attrs) {
        return new ViewPager(context, attrs);
    }
}
