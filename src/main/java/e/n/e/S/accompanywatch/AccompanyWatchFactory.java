/*
 * Builds the accompany-watch component and registers, as its listener, a panel provider
 * constructed with this factory, then returns the wired component.
 */
package e.n.e.S.accompanywatch;

import com.tencent.ilive.accompanywatchcomponent.AccompanyWatchComponentImpl;

import e.n.e.accompany2.AccompanyWatchComponent;
import e.n.e.accompany2.PanelProvider;
import app.builder.ComponentBuilder;

public class AccompanyWatchFactory extends ComponentBuilder {
    @Override
    public Object build() {
        AccompanyWatchComponent component = new AccompanyWatchComponentImpl();
        PanelProvider panelProvider = new AccompanyWatchPanelProvider(this);
        component.setListener(panelProvider);
        return component;
    }
}
