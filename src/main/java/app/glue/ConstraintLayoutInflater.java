/*
 * Creates ConstraintLayout views for the layout factory, and swaps in a DebugConstraintLayout when
 * the inflated view's id has an entry in FontAdjuster's debug tag map.
 */
package app.glue;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.factory.ViewFactories;
import app.view.DebugConstraintLayout;

import java.util.HashMap;

public final class ConstraintLayoutInflater implements ViewFactories.ViewCreator<ConstraintLayout> {
    @Override
    public ConstraintLayout createView(Context host, AttributeSet attrs) {
        // The plain layout is built first only to read the id parsed from attrs; a view without an
        // id reports View.NO_ID (-1), which matches only if that key was put in the map.
        ConstraintLayout view = new ConstraintLayout(host, attrs);
        HashMap tagMap = FontAdjuster.getDebugTags();
        boolean hasTag = tagMap.containsKey(view.getId());
        if (hasTag) {
            // The first instance is dropped and a second one is built from the same attrs so the
            // tag can be set on it.
            view = new DebugConstraintLayout(host, attrs);
            FontAdjuster.applyViewTag(view);
        }
        return view;
    }
}
