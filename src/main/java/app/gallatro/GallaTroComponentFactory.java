/*
 * Creates the float-heart component, initialises it with a GallaTroAdapterImpl bound to this
 * factory for its visibility query, and then returns it.
 */
package app.gallatro;

import com.tencent.ilive.uicomponent.floatheartcomponent.GallaTroComponentImpl;
import com.tencent.ilive.uicomponent.floatheartcomponent_interface.FloatHeartComponent;

import app.builder.ComponentBuilder;

public class GallaTroComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        FloatHeartComponent impl = new GallaTroComponentImpl();
        impl.init(new GallaTroAdapterImpl(this));
        return impl;
    }
}
