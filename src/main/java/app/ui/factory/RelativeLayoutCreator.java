/*
 * Builds a RelativeLayout from the inflater's context and XML attributes when a layout tag
 * resolves to it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class RelativeLayoutCreator implements ViewFactories.ViewCreator<RelativeLayout> {

    @Override
    public RelativeLayout createView(Context context, AttributeSet attrs) {
        return new RelativeLayout(context, attrs);
    }
}
