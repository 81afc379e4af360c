/*
 * Builds a RecyclerView from the inflater's context and XML attributes when a layout tag resolves
 * to it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewCreator implements ViewFactories.ViewCreator<RecyclerView> {

    @Override
    public RecyclerView createView(Context context, AttributeSet attrs) {
        return new RecyclerView(context, attrs);
    }
}
