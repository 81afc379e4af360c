/*
 * Component builder that returns a new screen capture mute component on each build call.
 */
package e.n.e.screencapmute;

import com.tencent.tmgp.screencapmutecomponent.ScreenCapMuteComponentImpl;
import app.builder.ComponentBuilder;

// 静音figure
public class ScreenCapMuteFactory extends ComponentBuilder {
    @Override
    public Object build() {
        return new ScreenCapMuteComponentImpl();
    }

}
