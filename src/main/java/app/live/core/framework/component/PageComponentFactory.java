package app.live.core.framework.component;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

import app.builder.ComponentBuilder;

/**
 * A host's component registrations for one live page: each component interface with the builder
 * class that makes it. create() makes a fresh builder of every registered class (through its
 * no-argument constructor), so pages never share builder state.
 */
public class PageComponentFactory implements ComponentMapProvider {
    public final Map<Class<?>, Class<? extends ComponentBuilder>> builders = new LinkedHashMap<>();

    public void register(Class<?> componentClass, Class<? extends ComponentBuilder> builderClass) {
        builders.put(componentClass, builderClass);
    }

    public ComponentMap create() {
        ComponentMap map = new ComponentMap();
        for (Map.Entry<Class<?>, Class<? extends ComponentBuilder>> entry : builders.entrySet()) {
            map.put(entry.getKey(), newBuilder(entry.getValue()));
        }
        return map;
    }

    @Override
    public ComponentMap getComponentMap() {
        return create();
    }

    static ComponentBuilder newBuilder(Class<? extends ComponentBuilder> builderClass) {
        try {
            Constructor<? extends ComponentBuilder> constructor = builderClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + builderClass.getName(), e);
        }
    }
}
