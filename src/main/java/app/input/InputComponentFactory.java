/*
 * Creates the input component, initialises it with an InputAdapterImpl bound to this factory, and
 * returns it; init is called before the component leaves build.
 */
package app.input;

import com.tencent.ilive.uicomponent.inputcomponent.InputComponentImpl;
import com.tencent.ilive.uicomponent.inputcomponent_interface.InputComponent;

import app.builder.ComponentBuilder;

public class InputComponentFactory extends ComponentBuilder {

    public InputComponentFactory() {
    }

    @Override
    public Object build() {
        InputComponent impl = new InputComponentImpl();
        impl.init(new InputAdapterImpl(this));
        return impl;
    }

}
