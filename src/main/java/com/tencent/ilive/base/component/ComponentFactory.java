package com.tencent.ilive.base.component;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIOuter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes a page's UI components. A page registers a creator (an app.builder.ComponentBuilder, which
 * binds the component's adapter to the page's services) for each component interface; a module
 * asks for a builder by that interface, gives it the view the component lives in and builds it:
 * the creator makes the component, which is then created on the view and follows the page's
 * lifecycle. Built components are kept, so getComponent finds them and destroyAll destroys them
 * with the page. create, createBuilder, getBuilder and newBuilder all hand out a builder. A
 * component the page registered no creator for builds as null.
 */
public class ComponentFactory {

    private final Map<Class<?>, app.builder.ComponentBuilder> creators = new HashMap<>();
    private final Map<Class<?>, Object> components = new HashMap<>();
    private final List<Object> built = new ArrayList<>();
    private LifecycleOwner lifecycleOwner;
    private ServiceManager services;

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    /**
     * The page's services, handed to each creator before it builds (room and user services are the
     * page's, app and core services the app's).
     */
    public void setServices(ServiceManager services) {
        this.services = services;
    }

    public void register(Class<?> componentClass, app.builder.ComponentBuilder creator) {
        creators.put(componentClass, creator);
    }

    public void registerAll(Map<Class<?>, ? extends app.builder.ComponentBuilder> map) {
        creators.putAll(map);
    }

    public <T> ComponentBuilder<T> create(Class<T> componentClass) {
        return new ComponentBuilder<>(this, componentClass);
    }

    public <T> ComponentBuilder<T> createBuilder(Class<T> componentClass) {
        return create(componentClass);
    }

    public <T> ComponentBuilder<T> getBuilder(Class<T> componentClass) {
        return create(componentClass);
    }

    public <T> ComponentBuilder<T> newBuilder(Class<T> componentClass) {
        return create(componentClass);
    }

    /**
     * The component last built for the interface, or null.
     */
    public <T> T getComponent(Class<T> componentClass) {
        return componentClass.cast(components.get(componentClass));
    }

    /**
     * Destroys every component built here, newest first.
     */
    public void destroyAll() {
        for (int i = built.size() - 1; i >= 0; i--) {
            Object component = built.get(i);
            if (component instanceof UIOuter) {
                ((UIOuter) component).onDestroy();
            }
        }
        built.clear();
        components.clear();
    }

    <T> T build(Class<T> componentClass, View view) {
        app.builder.ComponentBuilder creator = creators.get(componentClass);
        if (creator == null) {
            // A page may leave a component out (the screen room has no sticker panel): none is built.
            Log.w("ComponentFactory", "no component registered for " + componentClass.getName());
            return null;
        }
        if (creator.getRoomServices() == null && services != null) {
            creator.setServices(ServiceManager.getAppServices(), ServiceManager.getAppServices(), services, services);
        }
        T component = componentClass.cast(creator.build());
        if (component instanceof UIBaseComponent && lifecycleOwner != null) {
            ((UIBaseComponent) component).setLifecycleOwner(lifecycleOwner);
        }
        if (component instanceof UIOuter) {
            ((UIOuter) component).onCreate(view);
        }
        components.put(componentClass, component);
        built.add(component);
        return component;
    }

    /**
     * Builds one component on the view set by setContainer, setRootView or setView (the same
     * setting under three names).
     */
    public static class ComponentBuilder<T> {
        private final ComponentFactory factory;
        private final Class<T> componentClass;
        private View view;

        ComponentBuilder(ComponentFactory factory, Class<T> componentClass) {
            this.factory = factory;
            this.componentClass = componentClass;
        }

        public ComponentBuilder<T> setContainer(View view) {
            this.view = view;
            return this;
        }

        public ComponentBuilder<T> setRootView(View view) {
            return setContainer(view);
        }

        public ComponentBuilder<T> setView(View view) {
            return setContainer(view);
        }

        public T build() {
            return factory.build(componentClass, view);
        }
    }
}
