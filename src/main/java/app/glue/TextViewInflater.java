/*
 * Builds plain TextView for the layout factory. FontAdjuster then turns off font padding and adds
 * line spacing when the pixel text size matches a listed size.
 */
package app.glue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.factory.ViewFactories;

public final class TextViewInflater implements ViewFactories.ViewCreator<TextView> {
    @Override
    public TextView createView(Context host, AttributeSet attrs) {
        TextView textView = new TextView(host, attrs);
        FontAdjuster.applyTextView(textView);
        return textView;
    }
}
