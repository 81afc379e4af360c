/*
 * Component builder whose build() returns a new LiveStreamerComponentImpl each time, with no
 * services wired in.
 */
package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.LiveStreamerComponentImpl;

import app.builder.ComponentBuilder;

public class StreamerComponentBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new LiveStreamerComponentImpl();
    }
}
