/*
 * Builds an EditText from the inflater's context and XML attributes when a layout tag resolves to
 * it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public final class EditTextCreator implements ViewFactories.ViewCreator<EditText> {
    @Override
    public EditText createView(Context context, AttributeSet attrs) {
        return new EditText(context, attrs);
    }
}
