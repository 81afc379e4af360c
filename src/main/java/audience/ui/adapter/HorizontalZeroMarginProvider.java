/*
 * Gives every divider a left and right margin of 0, so no position gets any horizontal inset.
 */
package audience.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.roomaudienceui.adapter.HorizontalDividerItemDecoration;

public class HorizontalZeroMarginProvider implements HorizontalDividerItemDecoration.MarginProvider {

    public final HorizontalDividerItemDecoration.Builder decoration;

    public HorizontalZeroMarginProvider(HorizontalDividerItemDecoration.Builder decoration) {
        this.decoration = decoration;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

}
