package app.core.pipeline.pass.render;

import app.core.graphics.texture.FrameClock;
import app.core.graphics.texture.Viewport;
import app.core.pipeline.frame.TextureAllocator;

/**
 * What one frame's run of the render chain draws with: the frame's time, the target surface and
 * the texture allocator.
 */
public class RenderPass {
    public final FrameClock clock;
    public final Viewport viewport;
    public final TextureAllocator allocator;

    public RenderPass(FrameClock clock, Viewport viewport, TextureAllocator allocator) {
        this.clock = clock;
        this.viewport = viewport;
        this.allocator = allocator;
    }
}
