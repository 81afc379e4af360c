/*
 * Live component that looks up the view behaviors registered for a UIOuter class, either all of
 * them or one by tag and type.
 */
package live.uicomponent;

import app.live.api.LiveComponent;
import com.tencent.ilive.uicomponent.UIOuter;
import e.n.e.wb.binding.model.ViewBehavior;

import java.util.List;

public interface UIComponentRegistry extends LiveComponent{
    List<ViewBehavior> getComponents(Class<? extends UIOuter> clz);
    <T extends ViewBehavior> T findComponent(Class<? extends UIOuter> clz, String tag, Class<T> componentType);
}
