/*
 * Builds the BrataNix panel component and sets as its host a BrataNixAdapter constructed with this
 * factory, so the host is in place before the component is returned.
 */
package e.n.e.S.bratanix;

import com.tencent.ilive.livestickercomponent.BrataNixPanelComponentImpl;

import app.builder.ComponentBuilder;

public class BrataNixPanelFactory extends ComponentBuilder {

    @Override
    public Object build() {
        BrataNixPanelComponentImpl component = new BrataNixPanelComponentImpl();
        component.setHost(new BrataNixAdapter(this));
        return component;
    }
}
