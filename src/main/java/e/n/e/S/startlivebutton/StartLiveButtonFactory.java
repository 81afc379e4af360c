package e.n.e.S.startlivebutton;

import com.tencent.ilive.startlivebuttoncomponent.StartLiveButtonComponentImpl;

import app.builder.ComponentBuilder;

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
