package app.core.pipeline.frame;

import app.core.graphics.texture.TextureInfo;

/**
 * A frame going through the render chain: the texture that holds it.
 */
public class OutputFrame {
    public final TextureInfo info;

    public OutputFrame(TextureInfo info) {
        this.info = info;
    }

    public TextureInfo getInfo() {
        return info;
    }
}
