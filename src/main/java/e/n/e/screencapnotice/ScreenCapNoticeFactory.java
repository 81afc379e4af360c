/*
 * Component builder that returns a new screen capture notice component on each build call, with no
 * extra setup.
 */
package e.n.e.screencapnotice;

import com.tencent.tmgp.screencapnoticecomponent.ScreenCapNoticeComponentImpl;
import app.builder.ComponentBuilder;

// 截屏通知figure
public class ScreenCapNoticeFactory extends ComponentBuilder {
    @Override
    public Object build() {
        return new ScreenCapNoticeComponentImpl();
    }
}
