/*
 * Builds a TextView from the inflater's context and XML attributes when a layout tag resolves to
 * it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewCreator implements ViewFactories.ViewCreator<TextView> {

    @Override
    public TextView createView(Context context, AttributeSet attrs) {
        return new TextView(context, attrs);
    }
}
