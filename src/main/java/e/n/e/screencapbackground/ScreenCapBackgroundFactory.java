/*
 * Component builder that returns a new screen capture background component on each build call,
 * with no further setup.
 */
package e.n.e.screencapbackground;

import com.tencent.tmgp.screencapbackgroundcomponent.ScreenCapBackgroundComponentImpl;
import app.builder.ComponentBuilder;

// 截屏背景图figure
public class ScreenCapBackgroundFactory extends ComponentBuilder {
    @Override
    public Object build() {
        return new ScreenCapBackgroundComponentImpl();
    }

}
