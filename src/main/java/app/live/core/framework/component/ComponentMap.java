package app.live.core.framework.component;

import java.util.HashMap;
import java.util.Map;

import app.builder.ComponentBuilder;

/**
 * The component builders of one live page, by the component interface they build. put/register
 * (and putAll/registerAll) replace an earlier builder of the same interface.
 */
public class ComponentMap extends HashMap<Class<?>, ComponentBuilder> {

    public void register(Class<?> componentClass, ComponentBuilder builder) {
        put(componentClass, builder);
    }

    public void registerAll(Map<Class<?>, ? extends ComponentBuilder> map) {
        if (map != null) {
            putAll(map);
        }
    }
}
