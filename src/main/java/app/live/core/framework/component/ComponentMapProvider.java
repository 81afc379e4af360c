package app.live.core.framework.component;

/**
 * Supplies component builders that a host adds to a live page on top of the page's own.
 */
public interface ComponentMapProvider {
    ComponentMap getComponentMap();
}
