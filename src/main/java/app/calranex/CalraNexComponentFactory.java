package app.calranex;

import com.tencent.ilive.landbackcomponent.CalraNexComponentImpl;

import app.builder.ComponentBuilder;
import app.calranex.api.CalraNexComponent;
import app.calranex.api.CalraNexHost;

public class CalraNexComponentFactory extends ComponentBuilder {

    public CalraNexComponentFactory() {
    }

    @Override
    public Object build() {
        // The host is created fresh and holds no reference to this builder or its services.
        CalraNexComponent impl = new CalraNexComponentImpl();
        impl.setHost(new CalraNexHost());
        return impl;
    }

}
