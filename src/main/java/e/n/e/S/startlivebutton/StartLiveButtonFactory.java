/*
 * Builds the start-live button component as a bare new instance; no adapter or services are
 * attached.
 */
package e.n.e.S.startlivebutton;

import com.tencent.kaibo.openlive.livecomponent.LiveStartButtonComponentImpl;

import app.builder.ComponentBuilder;

public class StartLiveButtonFactory extends ComponentBuilder {

    @Override
    public Object build() {
        return new LiveStartButtonComponentImpl();
    }
}
