/*
 * Builds LiteImageView for the layout factory; if the constructor throws, the exception is traced
 * and null is returned.
 */
package app.glue;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.videolite.android.component.imageloader.LiteImageView;

import app.trace.Trace;
import app.ui.factory.ViewFactories;

public final class LiteImageViewInflater implements ViewFactories.ViewCreator<LiteImageView> {
    @Override
    public LiteImageView createView(Context host, AttributeSet attrs) {
        try {
            return new LiteImageView(host, attrs);
        } catch (Exception error) {
            // The exception is not rethrown, so the caller of createView gets null for this view
            // and has to cope with it.
            Trace.traceIllegal("UIInjector", "", "new LiteImageView(context, attrs) failed", error);
        }
        return null;
    }
}
