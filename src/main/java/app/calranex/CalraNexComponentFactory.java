/*
 * Builds a LandBackComponent implementation, attaches a new LandBackHost as its click listener and
 * then returns it; the no-argument constructor does no setup.
 */
package app.calranex;

import com.tencent.ilive.landbackcomponent.CalraNexComponentImpl;

import app.builder.ComponentBuilder;
import live.landbackapi.LandBackComponent;
import live.landbackapi.LandBackHost;

public class CalraNexComponentFactory extends ComponentBuilder {

    public CalraNexComponentFactory() {
    }

    @Override
    public Object build() {
        LandBackComponent impl = new CalraNexComponentImpl();
        impl.setClickListener(new LandBackHost());
        return impl;
    }

}
