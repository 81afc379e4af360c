// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the frames a run of the render chain works on.
package app.core.live.beauty.light.filter.render;

import java.util.List;

import app.core.pipeline.frame.OutputFrame;

public class FrameSet {
    public List<FrameItem> items;

    public static class FrameItem {
        public OutputFrame frame;
        public Object data;

        public FrameItem(OutputFrame frame, Object data) {
            this.frame = frame;
            this.data = data;
        }

        public OutputFrame getFrame() {
            return frame;
        }

        public void setFrame(OutputFrame frame) {
            this.frame = frame;
        }
    }
}
