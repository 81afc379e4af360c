/*
 * Creates RelativeLayout views for the layout factory, and swaps in a DebugRelativeLayout when the
 * inflated view's id has an entry in FontAdjuster's debug tag map.
 */
package app.glue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ui.factory.ViewFactories;
import app.view.DebugRelativeLayout;

import java.util.HashMap;

public final class RelativeLayoutInflater implements ViewFactories.ViewCreator<RelativeLayout> {
    @Override
    public RelativeLayout createView(Context host, AttributeSet attrs) {
        // Built first only to read the id from attrs; with no android:id the id is View.NO_ID
        // (-1).
        RelativeLayout view = new RelativeLayout(host, attrs);
        HashMap tagMap = FontAdjuster.getDebugTags();
        boolean hasTag = tagMap.containsKey(view.getId());
        if (hasTag) {
            // The first instance is dropped, and the debug layout is built from the same attrs and
            // then tagged.
            view = new DebugRelativeLayout(host, attrs);
            FontAdjuster.applyViewTag(view);
        }
        return view;
    }
}
