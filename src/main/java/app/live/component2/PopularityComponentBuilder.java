/*
 * Component builder whose build() returns a new LivePopularityComponentImpl each time, with no
 * services wired in.
 */
package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.LivePopularityComponentImpl;

import app.builder.ComponentBuilder;

public class PopularityComponentBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new LivePopularityComponentImpl();
    }
}
