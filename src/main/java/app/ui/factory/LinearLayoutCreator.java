/*
 * Builds a LinearLayout from the inflater's context and XML attributes when a layout tag resolves
 * to it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class LinearLayoutCreator implements ViewFactories.ViewCreator<LinearLayout> {

    @Override
    public LinearLayout createView(Context context, AttributeSet attrs) {
        return new LinearLayout(context, attrs);
    }
}
