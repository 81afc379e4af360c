package e.n.e.S.startlivebutton;

import com.tencent.ilive.startlivebuttoncomponent.StartLiveButtonComponentImpl;

import app.live.component.core.build.ComponentBuilder;

/**
 * Returns a new button component each call, with nothing wired in.
 */
public class StartLiveButtonFactory extends ComponentBuilder {

    @Override
    public Object build() {
        StartLiveButtonComponentImpl component = new StartLiveButtonComponentImpl();
        return component;
    }
}
