/*
 * Builds a LiveStreamerComponentImpl as a ViewComponent and sets a PrepareUpperLeftAdapter holding
 * this builder as its action listener before returning it.
 */
package e.n.e.S.prepareupperleft;

import com.tencent.kaibo.openlive.livecomponent.LiveStreamerComponentImpl;

import app.builder.ComponentBuilder;
import e.n.e.view.ViewComponent;

public class PrepareUpperLeftBuilder extends ComponentBuilder {

    public PrepareUpperLeftBuilder() {
    }

    @Override
    public Object build() {
        ViewComponent viewcomponent = new LiveStreamerComponentImpl();
        viewcomponent.setActionListener(new PrepareUpperLeftAdapter(this));
        return viewcomponent;
    }
}
