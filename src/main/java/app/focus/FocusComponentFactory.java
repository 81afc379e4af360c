/*
 * Each build call creates and returns a new FocusComponentImpl with nothing injected.
 */
package app.focus;

import com.tencent.ilive.focuscomponent.FocusComponentImpl;

import app.builder.ComponentBuilder;

public class FocusComponentFactory extends ComponentBuilder {

    public FocusComponentFactory() {
    }

    @Override
    public Object build() {
        return new FocusComponentImpl();
    }

}
