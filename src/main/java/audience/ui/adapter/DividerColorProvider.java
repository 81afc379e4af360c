/*
 * Supplies the same divider colour, fixed at construction, for every position.
 */
package audience.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.roomaudienceui.adapter.BaseDividerItemDecoration;

public class DividerColorProvider implements BaseDividerItemDecoration.ColorProvider {

    public final int color;
    public final BaseDividerItemDecoration.Builder decoration;

    public DividerColorProvider(BaseDividerItemDecoration.Builder decoration, int color) {
        this.decoration = decoration;
        this.color = color;
    }

    @Override
    public int dividerColor(int position, RecyclerView parent) {
        return color;
    }

}
