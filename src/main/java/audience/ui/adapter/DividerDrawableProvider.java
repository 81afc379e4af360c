/*
 * Supplies the one drawable given at construction as the divider for every position of the list.
 */
package audience.ui.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.roomaudienceui.adapter.BaseDividerItemDecoration;

public class DividerDrawableProvider implements BaseDividerItemDecoration.DrawableProvider {

    public final Drawable drawable;
    public final BaseDividerItemDecoration decoration;

    public DividerDrawableProvider(BaseDividerItemDecoration decoration, Drawable drawable) {
        this.decoration = decoration;
        this.drawable = drawable;
    }

    @Override
    public Drawable drawableProvider(int position, RecyclerView parent) {
        return drawable;
    }

}
