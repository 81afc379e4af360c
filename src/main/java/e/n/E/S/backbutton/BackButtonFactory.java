package e.n.e.S.backbutton;

import com.tencent.ilive.backbuttoncomponent.BackButtonComponentImpl;

import app.live.component.core.build.ComponentBuilder;

public class BackButtonFactory extends ComponentBuilder {
    /**
     * Returns a new back button component each call, with nothing wired in.
     */
    @Override
    public Object build() {
        BackButtonComponentImpl component = new BackButtonComponentImpl();
        return component;
    }
}
