/*
 * Creates FrameLayout views for the layout factory, and swaps in a DebugFrameLayout when the
 * inflated view's id has an entry in FontAdjuster's debug tag map.
 */
package app.glue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.factory.ViewFactories;
import app.view.DebugFrameLayout;

import java.util.HashMap;

public final class FrameLayoutInflater implements ViewFactories.ViewCreator<FrameLayout> {
    @Override
    public FrameLayout createView(Context host, AttributeSet attrs) {
        // Built first only to read the id from attrs; with no android:id the id is View.NO_ID
        // (-1).
        FrameLayout view = new FrameLayout(host, attrs);
        HashMap tagMap = FontAdjuster.getDebugTags();
        boolean hasTag = tagMap.containsKey(view.getId());
        if (hasTag) {
            // The first instance is dropped, and the debug layout is built from the same attrs and
            // then tagged.
            view = new DebugFrameLayout(host, attrs);
            FontAdjuster.applyViewTag(view);
        }
        return view;
    }
}
