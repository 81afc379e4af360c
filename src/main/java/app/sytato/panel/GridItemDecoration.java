/*
 * Item decoration for grid layouts that spreads a fixed gap between cells and outer padding around
 * the grid, so every cell in a line gets the same total inset and therefore the same size.
 * getItemOffsets takes each item's span index and line from the span size lookup. It maps spacing
 * and padding onto the span axis for the layout's orientation and asks computeGridOffsets for four
 * insets. It then maps those insets back to screen sides and mirrors them for right-to-left
 * layouts.
 */
package app.sytato.panel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap between cells: index 0 is the horizontal gap and index 1 the vertical gap.
     */
    public int spacing[];
    /**
     * Outer padding in left, top, right, bottom order, as the vertical branch of getItemOffsets
     * reads it.
     */
    public int padding[];

    public GridItemDecoration(int[] spacing, int[] padding) {
        this.spacing = new int[2];
        this.padding = new int[4];

        // Only the first two spacing values and the first four padding values are copied. Shorter
        // arrays leave the remaining entries at 0, and longer arrays are cut.
        System.arraycopy(spacing, 0, this.spacing, 0, Math.min(spacing.length, this.spacing.length));
        System.arraycopy(padding, 0, this.padding, 0, Math.min(padding.length, this.padding.length));
    }

    /**
     * Returns {start, line-start, end, line-end} for the cell at span hlpos in line vlpos, for a
     * grid of hlCnt spans and vlCnt lines.
     */
    public final int[] computeGridOffsets(int hlCnt, int vlCnt, int hlpos, int vlpos,
                                    int hspacing, int vspacing,
                                    int left, int top, int right, int bottom) {

        int outputs[] = new int[4];

        // lrAvg is each cell's share of both edge paddings plus all inner gaps. With 3 spans, gap
        // 10 and edges of 20: lrAvg = (20 + 20 + 2 * 10) / 3 = 20 and avgeG = -10. Spans 0, 1 and
        // 2 then get start/end of 20/0, 10/10 and 0/20, so neighbours add up to the gap of 10 and
        // each cell loses 20 in total.
        float lrAvg = (right + left + (hlCnt - 1f) * hspacing) / (float) hlCnt;
        float avgeG =  hspacing - lrAvg;
        float l2r = left + hlpos * avgeG;
        float r2l = lrAvg - l2r;

        // the first row gets the top padding, the last row the bottom padding instead of the spacing
        float xmargin_ = vspacing;
        float ymargin_ = 0f;
        // A single line has vlpos 0, so it takes only this branch and keeps vspacing below it
        // rather than the bottom padding.
        if (vlpos == 0) {
            ymargin_ = top;
        } else {
            if (vlpos == vlCnt - 1) {
                xmargin_ = bottom;
            }
        }

        // The int casts truncate fractions, so an inset can be up to one pixel short of its exact
        // share.
        outputs[0] = (int) (l2r);
        outputs[1] = (int) ymargin_;
        outputs[2] = (int) (r2l);
        outputs[3] = (int) xmargin_;

        return outputs;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            if (spanSizeLookup == null) {
                return;
            }
            int pos = parent.getChildAdapterPosition(view);
            int totalCount = layoutManager.getSpanCount();
            // The line count is the span group of the last adapter item plus one.
            int vCount = spanSizeLookup.getSpanGroupIndex(layoutManager.getItemCount() - 1, totalCount) + 1;
            int ll = spanSizeLookup.getSpanIndex(pos, totalCount);
            int hh = spanSizeLookup.getSpanGroupIndex(pos, totalCount);

            int offsets[];
            int a, b, c, d;
            // In a vertical grid the spans run across the width, so the values pass straight
            // through. In a horizontal grid the spans run down the height, so gaps and paddings
            // are passed with the axes swapped: top padding becomes the span start and left
            // padding the line start.
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                a = spacing[0];
                b = spacing[1];
                c = padding[0];
                d = padding[1];
                int e = padding[2];
                int f = padding[3];
                offsets = computeGridOffsets(totalCount, vCount, ll, hh, a, b, c, d, e, f);
            } else {
                a = spacing[1];
                b = spacing[0];
                c = padding[1];
                d = padding[0];
                int e = padding[3];
                int f = padding[2];
                offsets = computeGridOffsets(totalCount, vCount, ll, hh, a, b, c, d, e, f);
            }

            // The offsets come back along the span axis. In the horizontal case span start/end
            // therefore become top/bottom, and line start/end become left/right.
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                outRect.top = offsets[1];
                outRect.bottom = offsets[3];
                outRect.left = offsets[0];
                outRect.right = offsets[2];
            } else {
                outRect.top = offsets[0];
                outRect.bottom = offsets[2];
                outRect.left = offsets[1];
                outRect.right = offsets[3];
            }

            // In right-to-left layouts left and right are swapped after the mapping.
            if (layoutManager.getLayoutDirection() == RecyclerView.LAYOUT_DIRECTION_RTL) {
                int tmp = outRect.left;
                outRect.left = outRect.right;
                outRect.right = tmp;
            }
        }
    }
}
