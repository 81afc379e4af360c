package lib.live.app.framework.page;

import com.tencent.ilive.base.bizmodule.BootBizModules;

import app.live.core.framework.component.ComponentMap;

/**
 * The UI component builders that the page's activity hands to its fragment before the fragment is
 * created; they are registered with the page's modules when these are built.
 */
public class ModuleManager {
    public ComponentMap components;
    public ComponentMap extraComponents;

    /**
     * The extra builders, when given, are registered after the others and win for a shared key.
     */
    public void setBizModules(ComponentMap components, ComponentMap extraComponents) {
        this.components = components;
        this.extraComponents = extraComponents;
    }

    public void applyTo(BootBizModules modules) {
        if (components != null) {
            modules.getComponentFactory().registerAll(components);
        }
        if (extraComponents != null) {
            modules.getComponentFactory().registerAll(extraComponents);
        }
    }
}
