/*
 * Builds SpanTextView for the layout factory and passes it through FontAdjuster. That turns off
 * font padding and adds line spacing when the pixel text size is one of the listed sizes.
 */
package app.glue;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.videolite.android.basiccomponent.ui.SpanTextView;

import app.ui.factory.ViewFactories;

public final class SpanTextViewInflater implements ViewFactories.ViewCreator<SpanTextView> {
    @Override
    public SpanTextView createView(Context host, AttributeSet attrs) {
        SpanTextView view = new SpanTextView(host, attrs);
        FontAdjuster.applyTextView(view);
        return view;
    }
}
