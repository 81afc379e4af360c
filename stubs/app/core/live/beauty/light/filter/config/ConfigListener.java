// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the renderer's state callbacks.
package app.core.live.beauty.light.filter.config;

import app.core.live.beauty.light.filter.model.TemplateRequest;

public interface ConfigListener {
    /** True while the loaded template brings its own face mesh (the basic face-shape beauty is off). */
    void onPausedChanged(boolean paused);

    void onTemplateRequest(TemplateRequest request);
}
