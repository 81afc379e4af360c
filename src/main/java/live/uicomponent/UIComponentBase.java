/*
 * Groups view behaviors by their UIOuter view class and builds that registry lazily. The first
 * getComponents or findComponent call creates the map and runs initComponents, where subclasses
 * register entries through addComponent.
 */
package live.uicomponent;

import android.content.Context;

import com.tencent.ilive.uicomponent.UIOuter;
import e.n.e.wb.binding.model.ViewBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UIComponentBase implements UIComponentRegistry {
    public Map<Class<? extends UIOuter>, List<ViewBehavior>> componentsByType;

    public abstract void initComponents();

    /**
     * The map must already exist, so call this from initComponents or after a lookup. Behaviors
     * keep insertion order within each class.
     */
    public void addComponent(ViewBehavior component) {
        Class<? extends UIOuter> clz = component.getViewClass();
        if (componentsByType.get(clz) == null) {
            componentsByType.put(clz, new ArrayList<>());
        }
        componentsByType.get(clz).add(component);
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public List<ViewBehavior> getComponents(Class<? extends UIOuter> type) {
        ensureInitialized();
        // Returns the stored list itself, or null for an unregistered class.
        return this.componentsByType.get(type);
    }

    public final void ensureInitialized() {
        if (componentsByType == null) {
            // The map is assigned before initComponents runs, so addComponent works inside it and
            // a nested lookup does not re-initialize.
            componentsByType = new HashMap<>();
            initComponents();
        }
    }


    @Override
    public <T extends ViewBehavior> T findComponent(Class<? extends UIOuter> type, String tag, Class<T> clz) {
        ensureInitialized();
        List<ViewBehavior> allComponents = this.componentsByType.get(type);
        if (allComponents == null) {
            return null;
        }
        for (ViewBehavior b : allComponents) {
            // Requires the exact runtime class, not a subclass, and returns the first match.
            // getTag must not return null.
            if (b.getTag().equals(tag) && b.getClass() == clz) {
                return (T) b;
            }
        }
        return null;
    }
}
