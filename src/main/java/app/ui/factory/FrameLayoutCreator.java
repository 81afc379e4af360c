/*
 * Builds a FrameLayout from the inflater's context and XML attributes when a layout tag resolves
 * to it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FrameLayoutCreator implements ViewFactories.ViewCreator<FrameLayout> {
    @Override
    public FrameLayout createView(Context context, AttributeSet attrs) {
        return new FrameLayout(context, attrs);
    }
}
