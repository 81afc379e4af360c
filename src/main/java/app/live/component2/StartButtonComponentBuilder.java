/*
 * Component builder whose build() returns a new LiveStartButtonComponentImpl each time, with no
 * services wired in.
 */
package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.LiveStartButtonComponentImpl;

import app.builder.ComponentBuilder;

public class StartButtonComponentBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new LiveStartButtonComponentImpl();
    }
}
