// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the renderer's filter callbacks.
package app.core.live.beauty.light.filter.config;

public interface FilterConfig {
    void onFilterSet(String name, String path, int value);

    void onFilterSetExt(String name, String path, int value, int extra);

    void onIndexChanged(int index);
}
