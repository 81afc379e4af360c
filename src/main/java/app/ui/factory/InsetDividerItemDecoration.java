/*
 * Draws a horizontal divider drawable under RecyclerView items, inset on the left and right by
 * fixed pixel amounts. getItemOffsets reserves the divider's intrinsic height below each item.
 * onDraw paints the divider into that gap through drawDividers, but only when both a layout
 * manager and a divider exist. A null divider adds no spacing and draws nothing.
 */
package app.ui.factory;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class InsetDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int offsetStart;
    public final int offsetEnd;
    public final Drawable divider;
    public final Rect tmpRect = new Rect();

    public InsetDividerItemDecoration(Drawable divider, int offsetStart, int offsetEnd) {
        this.divider = divider;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
    }

    // Draws a divider below every child except the one showing the last adapter item.
    public final void drawDividers(Canvas canvas, RecyclerView parent) {
        // Saved here and restored after the loop so the clip set below does not affect later
        // drawing.
        canvas.save();
        int left;
        int right;
        // When the list clips to its padding, the insets are measured from the padding edges and
        // drawing is clipped to the padded area; otherwise they are measured from the view edges.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + offsetStart;
            right = parent.getWidth() - parent.getPaddingRight() - offsetEnd;
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = offsetStart;
            right = parent.getWidth() - offsetEnd;
        }

        int childCount = parent.getChildCount();
        // The last adapter index comes from the layout manager's item count, so 10 items gives 9.
        int lastPosition = (parent.getLayoutManager() != null ? parent.getLayoutManager().getItemCount() : childCount) - 1;

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }
            // Bounds include decorations and margins, and the rounded translation is added so
            // dividers follow items as they animate; with a bounds bottom of 100, a translationY
            // of 0.4 rounding to 0 and a 2 px divider, the divider spans 98 to 100.
            parent.getDecoratedBoundsWithMargins(child, this.tmpRect);
            int bottom = this.tmpRect.bottom + Math.round(child.getTranslationY());
            int top = bottom - this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {

        if (this.divider == null) {
            outRect.set(0, 0, 0, 0);

        } else {
            // Every item, including the last, gets a bottom gap equal to the divider height, and
            // drawDividers paints into that gap.
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        }

    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        if (parent.getLayoutManager() != null && this.divider != null) {
            this.drawDividers(canvas, parent);
        }

    }
}
