/*
 * Pairs a view tag and a UI class with a setter that ViewBinder applies to the tagged view.
 */
package e.n.e.wb.binding.model;

import com.tencent.ilive.uicomponent.UIOuter;
import com.tencent.ilive.uicomponent.custom.behavior.ViewBehaviorSetter;

public class ViewBehavior {
    public String tag;
    public Class<? extends UIOuter> viewClass;
    /**
     * This constructor leaves it unset, so it stays null unless a subclass assigns it.
     */
    public ViewBehaviorSetter setter;

    public ViewBehavior(String tag, Class<? extends UIOuter> viewClass) {
        this.tag = tag;
        this.viewClass = viewClass;
    }

    public Class<? extends UIOuter> getViewClass() {
        return viewClass;
    }

    public String getTag() {
        return tag;
    }

    public ViewBehaviorSetter getSetter() {
        return setter;
    }
}
