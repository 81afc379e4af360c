/*
 * Builds the prepare-loading component, typed as a ToolbarComponent, and gives it a
 * PrepareLoadingAdapter created from this builder as its presenter before returning it.
 */
package e.n.e.S.prepareloading;

import com.tencent.ilive.prepareloadingcomponent.PrepareLoadingComponentImpl;

import app.builder.ComponentBuilder;
import e.n.e.contracts.ToolbarComponent;

public class PrepareLoadingBuilder extends ComponentBuilder {

    public PrepareLoadingBuilder() {
    }

    @Override
    public Object build() {
        ToolbarComponent toolbarcomponent = new PrepareLoadingComponentImpl();
        toolbarcomponent.setPresenter(new PrepareLoadingAdapter(this));
        return toolbarcomponent;
    }
}
