/*
 * Item decoration for linear lists that puts a fixed gap after each item and outer padding around
 * the list. The first item takes the start padding, and the last item takes the end padding in
 * place of the gap. The cross-axis padding goes on every item, and start and end sides are
 * mirrored for right-to-left layouts.
 */
package app.sytato.panel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing = 0;
    public int padding[]; // left, top, right, bottom

    public LinearItemDecoration(int itemSpacing, int padding) {
        // The same padding value is used on all four sides.
        this(itemSpacing, new int[]{padding, padding, padding, padding});
    }

    public LinearItemDecoration(int itemSpacing, int[] padding) {
        this.padding = new int[4];
        this.itemSpacing = itemSpacing;
        // At most four padding values are copied; any missing ones stay 0.
        System.arraycopy(padding, 0, this.padding, 0, Math.min(padding.length, this.padding.length));
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int pos = parent.getChildAdapterPosition(view);
            int total = layoutManager.getItemCount();

            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                // Vertical example with gap 8 and padding 16 over three items: item 0 gets top 16
                // and bottom 8, item 1 gets bottom 8, and item 2 gets bottom 16. A one-item list
                // takes only the pos == 0 branch, so its bottom stays the gap.
                outRect.bottom = itemSpacing;
                if (pos == 0) {
                    outRect.top = padding[1];
                } else {
                    if (pos == total - 1) {
                        outRect.bottom = padding[3];
                    }
                }

                if (layoutManager.getLayoutDirection() == RecyclerView.LAYOUT_DIRECTION_LTR) {
                    outRect.left = padding[0];
                    outRect.right = padding[2];
                } else {
                    // In right-to-left layouts padding[0] is the start side, so it goes on the
                    // right.
                    outRect.right = padding[0];
                    outRect.left = padding[2];
                }

            } else {
                // Horizontal lists put the top and bottom padding on every item.
                outRect.top = padding[1];
                outRect.bottom = padding[3];
                if (layoutManager.getLayoutDirection() == RecyclerView.LAYOUT_DIRECTION_LTR) {
                    outRect.right = itemSpacing;
                    if (pos == 0) {
                        outRect.left = padding[0];
                    } else {
                        if (pos == total - 1) {
                            outRect.right = padding[2];
                        }
                    }
                } else {
                    // Right-to-left horizontal lists run from the right. The gap therefore goes on
                    // the left, the first item takes padding[0] on its right, and the last item
                    // takes padding[2] on its left.
                    outRect.left = itemSpacing;
                    if (pos == 0) {
                        outRect.right = padding[0];
                    } else {
                        if (pos == total - 1) {
                            outRect.left = padding[2];
                        }
                    }
                }
            }
        }
    }
}
