/*
 * Draws a divider after each item of a RecyclerView except the last, and reserves room for it. The
 * constructor fixes the mode once. A color from the builder selects line mode with a size
 * provider. Otherwise drawable mode uses the builder's drawable or the theme's listDivider. onDraw
 * and getItemOffsets skip the same cases: a child without an adapter position, the last item, and
 * positions the visibility provider hides. For the rest they ask the subclass, through
 * getDividerBound and setItemOffsets, where to draw and how much room to take.
 */
package com.tencent.ilive.uicomponent.roomaudienceui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import audience.ui.adapter.DividerColorProvider;
import audience.ui.adapter.DividerDrawableProvider;
import audience.ui.adapter.DividerSizeProvider;
import audience.ui.adapter.FixedDividerSizeProvider;
import audience.ui.adapter.NeverHideDividerProvider;

/**
 * A divider after every item of a RecyclerView except the last: either a drawable (by default the
 * theme's list divider) or a line of a color. The subclass says where the divider lies and how much
 * room it takes.
 */
public abstract class BaseDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Values of dividerType, chosen once in the constructor.
     */
    public static final int TYPE_DRAWABLE = 0;
    public static final int TYPE_COLOR = 1;

    public final int dividerType;
    /**
     * One Paint shared by all lines; color and stroke width are set again for each divider.
     */
    public final Paint paint = new Paint();
    public ColorProvider colorProvider;
    public DrawableProvider drawableProvider;
    /**
     * In drawable mode this stays null unless the builder set a size, so only color mode reads it
     * here.
     */
    public SizeProvider sizeProvider;
    public VisibilityProvider visibilityProvider;

    public BaseDividerItemDecoration(Builder builder) {
        if (builder.colorProvider != null) {
            dividerType = TYPE_COLOR;
            colorProvider = builder.colorProvider;
            // Color mode always gets a size provider, falling back to DividerSizeProvider when
            // size was not called.
            sizeProvider = builder.sizeProvider != null ? builder.sizeProvider : new DividerSizeProvider(this);
        } else {
            dividerType = TYPE_DRAWABLE;
            if (builder.drawableProvider != null) {
                drawableProvider = builder.drawableProvider;
            } else {
                // Reads the listDivider attribute from the builder context's theme; the TypedArray
                // is recycled once the drawable is taken.
                TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                Drawable divider = a.getDrawable(0);
                a.recycle();
                drawableProvider = new DividerDrawableProvider(this, divider);
            }
            sizeProvider = builder.sizeProvider;
        }
        // onDraw and getItemOffsets call this without a null check; the Builder's default is
        // NeverHideDividerProvider.
        visibilityProvider = builder.visibilityProvider;
    }

    /**
     * Where the divider of the item at position, shown as child, is drawn.
     */
    public abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    /**
     * The room that the divider of the item at position takes beside it.
     */
    public abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Example: with 5 items, positions 0 to 3 get a divider and position 4, the last, does
            // not. Children with NO_POSITION are skipped too.
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
                continue;
            }
            if (visibilityProvider.shouldHideDivider(position, parent)) {
                continue;
            }
            Rect bounds = getDividerBound(position, parent, child);
            if (dividerType == TYPE_DRAWABLE) {
                // A null drawable for a position draws nothing.
                Drawable drawable = drawableProvider.drawableProvider(position, parent);
                if (drawable != null) {
                    drawable.setBounds(bounds);
                    drawable.draw(c);
                }
            } else {
                // Color mode: the line is drawn from the bounds' top-left to their bottom-right,
                // with the stroke width from sizeProvider.
                paint.setColor(colorProvider.dividerColor(position, parent));
                paint.setStrokeWidth(sizeProvider.dividerSize(position, parent));
                c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The same skip rules as onDraw, so no room is reserved where no divider is drawn.
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            // Zeroed explicitly, so the skipped item takes no room.
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (visibilityProvider.shouldHideDivider(position, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The subclass sets the room from the divider's position.
        setItemOffsets(outRect, position, parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /**
     * Builder: color(color) draws lines of that color, size(size) sets their thickness in pixels.
     */
    public static class Builder<T extends Builder<T>> {
        public final Context context;
        public ColorProvider colorProvider;
        public DrawableProvider drawableProvider;
        public SizeProvider sizeProvider;
        /**
         * By default no divider is hidden.
         */
        public VisibilityProvider visibilityProvider = new NeverHideDividerProvider(this);

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The unchecked cast returns the subclass's builder type, so chained calls keep that type.
         */
        @SuppressWarnings("unchecked")
        public T color(int color) {
            // Setting a color makes the decoration draw colored lines instead of a drawable.
            colorProvider = new DividerColorProvider(this, color);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            // A fixed size for every position, in pixels.
            sizeProvider = new FixedDividerSizeProvider(this, size);
            return (T) this;
        }
    }
}
