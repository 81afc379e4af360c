// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the render chain that runs the attached
// passes over a frame set. A plain stand-in: the renderer is not rebuilt, so frames pass
// through unchanged.
package app.core.live.beauty.light.filter.render;

import java.util.ArrayList;
import java.util.List;

import app.core.pipeline.pass.render.RenderPass;

public class ParamHolder {
    public final List<Object> passes = new ArrayList<>();
    public boolean initialized;

    public void attach(Object pass) {
        if (!passes.contains(pass)) {
            passes.add(pass);
        }
    }

    public void init() {
        initialized = true;
    }

    public void process(FrameSet frameSet, RenderPass renderPass) {
    }

    public void release() {
        passes.clear();
        initialized = false;
    }
}
