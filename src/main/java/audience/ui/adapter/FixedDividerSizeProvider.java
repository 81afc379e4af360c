/*
 * Reports the divider size given at construction, the same for every position and parent.
 */
package audience.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.roomaudienceui.adapter.BaseDividerItemDecoration;

public class FixedDividerSizeProvider implements BaseDividerItemDecoration.SizeProvider {

    public final BaseDividerItemDecoration.Builder decoration;
    public final int size;

    public FixedDividerSizeProvider(BaseDividerItemDecoration.Builder decoration, int size) {
        this.decoration = decoration;
        this.size = size;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return size;
    }

}
