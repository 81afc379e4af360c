// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

/** Where the renderer finds its resources. */
public class RendererConfig {
    public String bundlePath;

    public RendererConfig(String bundlePath) {
        this.bundlePath = bundlePath;
    }
}
