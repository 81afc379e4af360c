/*
 * Reports a divider size of 2 for every position, with no way to change it.
 */
package audience.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.roomaudienceui.adapter.BaseDividerItemDecoration;

public class DividerSizeProvider implements BaseDividerItemDecoration.SizeProvider {

    public final BaseDividerItemDecoration decoration;

    public DividerSizeProvider(BaseDividerItemDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 2;
    }

}
