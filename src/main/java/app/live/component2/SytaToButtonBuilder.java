/*
 * Builds a new LiveSytaToButtonComponentImpl on each call with no further setup.
 */
package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToButtonComponentImpl;

import app.builder.ComponentBuilder;

public class SytaToButtonBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new LiveSytaToButtonComponentImpl();
    }


}
