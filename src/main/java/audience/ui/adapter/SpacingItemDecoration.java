/*
 * Adds fixed offsets around list items, converting a dp value to pixels once. Mode 1 pads left,
 * right and bottom. Mode 0 pads the bottom of each item and also the top of the first.
 */
package audience.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DisplayUtils;

/**
 * 边距装饰者
 *
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /** item之间的边距，单位px */
    public int spacing;
    /** 布局模式：1 为左、右、底部留边距；0 为底部留边距，首项另留顶部边距 */
    public int mode;

    /**
     * @param context context
     * @param spacing 距离设置，单位dp
     */
    public SpacingItemDecoration(Context context, int spacing, int mode) {
        // Only 0 and 1 are accepted. Any other mode throws before a field is set.
        if (mode != 0 && mode != 1) {
            throw new IllegalArgumentException("wrong mode parameter set...");
        }

        this.spacing = DisplayUtils.dpToPx(context, spacing);
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mode == 1) {
            outRect.left = this.spacing;
            outRect.right = this.spacing;
            outRect.bottom = this.spacing;
        } else {
            outRect.bottom = this.spacing;
            // With mode 0 and 5 dp, the item at position 0 gets top and bottom offsets and each
            // later item gets only a bottom offset.
            if (parent.getChildPosition(view) == 0) {
                outRect.top = this.spacing;
            }
        }
    }

}
