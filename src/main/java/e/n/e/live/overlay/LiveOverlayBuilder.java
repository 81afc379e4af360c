/*
 * Creates a LiveOverComponentImpl, keeps it in the public component field, and attaches an
 * OverlayComponentListener holding this builder before returning it.
 */
package e.n.e.live.overlay;

import com.tencent.ilive.liveovercomponent.LiveOverComponentImpl;
import app.builder.ComponentBuilder;

/**
 * 直播覆盖组件构筑器
 */
public class LiveOverlayBuilder extends ComponentBuilder {
    public LiveOverComponentImpl component;

    @Override public Object build() {
        component = new LiveOverComponentImpl();
        component.setListener(new OverlayComponentListener(this));
        return component;
    }
}
