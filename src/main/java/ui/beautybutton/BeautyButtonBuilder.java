/*
 * Component builder that returns a new beauty button component on each build, with no extra setup.
 */
package ui.beautybutton;

import com.tencent.ilive.beautybuttoncomponent.BeautyButtonComponentImpl;

import app.builder.ComponentBuilder;

public class BeautyButtonBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new BeautyButtonComponentImpl();
    }
}
