/*
 * Builds the live anchor-info component and, before returning it, initializes it with an adapter
 * that resolves services through this builder.
 */
package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.LiveAnchorInfoComponentImpl;

import app.builder.ComponentBuilder;

public class AnchorInfoComponentBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        LiveAnchorInfoComponentImpl component = new LiveAnchorInfoComponentImpl();

        AnchorInfoAdapterImpl adapter = new AnchorInfoAdapterImpl(this);

        component.init(adapter);

        return component;
    }


}
