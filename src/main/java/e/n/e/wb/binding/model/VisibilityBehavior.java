/*
 * A behavior that sets a fixed visibility on the tagged view, with its setter built at
 * construction.
 */
package e.n.e.wb.binding.model;

import com.tencent.ilive.uicomponent.UIOuter;

import e.n.e.wb.binding.visibility.VisibilitySetter;

public class VisibilityBehavior extends ViewBehavior {

    public VisibilityBehavior(String tag, Class<? extends UIOuter> viewClass, int visibility) {
        super(tag, viewClass);
        setter = new VisibilitySetter(visibility);
    }

    public int getVisibility() {
        // The cast holds while setter is still the VisibilitySetter made by the constructor.
        return ((VisibilitySetter) setter).getVisibility();
    }
}
