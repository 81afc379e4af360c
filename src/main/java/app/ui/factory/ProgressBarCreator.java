/*
 * Builds a ProgressBar from the inflater's context and XML attributes when a layout tag resolves
 * to it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class ProgressBarCreator implements ViewFactories.ViewCreator<ProgressBar> {

    @Override
    public ProgressBar createView(Context context, AttributeSet attrs) {
        return new ProgressBar(context, attrs);
    }
}
