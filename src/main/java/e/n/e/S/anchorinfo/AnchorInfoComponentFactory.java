/*
 * Builds the anchor-info component and initializes it with an AnchorInfoAdapterImpl constructed
 * with this factory before returning it, so the component is ready on return.
 */
package e.n.e.S.anchorinfo;

import com.tencent.ilive.uicomponent.anchorinfocomponent.AnchorInfoComponentImpl;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoComponent;

import app.builder.ComponentBuilder;

public class AnchorInfoComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        AnchorInfoComponent component = new AnchorInfoComponentImpl();
        component.init(new AnchorInfoAdapterImpl(this));
        return component;
    }
}
