/*
 * Returns false for every position, so the decoration hides no divider.
 */
package audience.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.roomaudienceui.adapter.BaseDividerItemDecoration;

public class NeverHideDividerProvider implements BaseDividerItemDecoration.VisibilityProvider {
    public final BaseDividerItemDecoration.Builder decoration;

    public NeverHideDividerProvider(BaseDividerItemDecoration.Builder decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }

}
