/*
 * Creates the countdown component and initialises it with a CountDownAdapter bound to this
 * factory, so init runs before the component is returned.
 */
package app.countdown;

import com.tencent.ilive.uicomponent.countdowncomponent.CountDownComponentImpl;
import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownComponent;

import app.builder.ComponentBuilder;

public class CountDownComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        CountDownComponent impl = new CountDownComponentImpl();
        impl.init(new CountDownAdapter(this));
        return impl;
    }

}
