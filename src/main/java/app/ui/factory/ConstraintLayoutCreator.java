/*
 * Builds a ConstraintLayout from the inflater's context and XML attributes, for ViewFactories to
 * return when a layout names it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutCreator implements ViewFactories.ViewCreator<ConstraintLayout> {

    @Override
    public ConstraintLayout createView(Context context, AttributeSet attrs) {
        return new ConstraintLayout(context, attrs);
    }
}
