/*
 * Builds the anchor live-monitor component and gives it a toast adapter constructed with this
 * factory, which resolves the toast helper from the factory's context.
 */
package e.n.e.S.anchormonitor;

import com.tencent.ilive.anchorlivemonitorcomponent.AnchorLiveMonitorComponentImpl;

import app.builder.ComponentBuilder;

public class AnchorLiveMonitorFactory extends ComponentBuilder {

    @Override
    public Object build() {
        AnchorLiveMonitorComponentImpl component = new AnchorLiveMonitorComponentImpl();
        component.setToastManager(new AnchorLiveMonitorToastAdapter(this));
        return component;
    }
}
