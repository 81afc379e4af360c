/*
 * Places a divider under each list item and reserves the space for it. Its left and right ends
 * come from the parent's padding plus the per-position margins of the MarginProvider, shifted by
 * the child's translation. setItemOffsets reserves getDividerSize below each item. That size comes
 * from sizeProvider when one is set, otherwise from the drawable's intrinsic height.
 */
package com.tencent.ilive.uicomponent.roomaudienceui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import audience.ui.adapter.HorizontalZeroMarginProvider;

/**
 * A divider below each item of a vertical list, across its width less the margins.
 */
public class HorizontalDividerItemDecoration extends BaseDividerItemDecoration {

    public final MarginProvider marginProvider;

    public HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    public Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        // The translation is added to both ends, so a child that is being moved by an animation
        // takes its divider along with it.
        int transitionX = (int) child.getTranslationX();
        int transitionY = (int) child.getTranslationY();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.left = parent.getPaddingLeft() + marginProvider.dividerLeftMargin(position, parent) + transitionX;
        bounds.right = parent.getWidth() - parent.getPaddingRight()
                - marginProvider.dividerRightMargin(position, parent) + transitionX;
        int dividerSize = getDividerSize(position, parent);
        // A drawable fills the whole gap. Otherwise top equals bottom, at the middle of the gap:
        // with child bottom 100, bottomMargin 0 and size 4, top = bottom = 102.
        if (dividerType == TYPE_DRAWABLE) {
            bounds.top = child.getBottom() + params.bottomMargin + transitionY;
            bounds.bottom = bounds.top + dividerSize;
        } else {
            // a line is drawn along its middle
            bounds.top = child.getBottom() + params.bottomMargin + dividerSize / 2 + transitionY;
            bounds.bottom = bounds.top;
        }
        return bounds;
    }

    @Override
    public void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Only bottom space is reserved, so nothing is added above the first item.
        outRect.set(0, 0, 0, getDividerSize(position, parent));
    }

    public final int getDividerSize(int position, RecyclerView parent) {
        // sizeProvider takes precedence over the drawable, and a null drawable reserves no space.
        if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        }
        android.graphics.drawable.Drawable drawable = drawableProvider.drawableProvider(position, parent);
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    public static class Builder extends BaseDividerItemDecoration.Builder<Builder> {
        public MarginProvider marginProvider = new HorizontalZeroMarginProvider(this);

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
