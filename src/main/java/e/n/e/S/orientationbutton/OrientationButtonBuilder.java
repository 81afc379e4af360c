/*
 * Creates a new orientation button component on each build call, with no adapter or context bound
 * to it.
 */
package e.n.e.S.orientationbutton;

import com.tencent.ilive.orientationbuttoncomponent.OrientationButtonComponentImpl;

import app.builder.ComponentBuilder;

public class OrientationButtonBuilder extends ComponentBuilder {

    public OrientationButtonBuilder() {
    }

    @Override
    public Object build() {
        return new OrientationButtonComponentImpl();
    }
}
