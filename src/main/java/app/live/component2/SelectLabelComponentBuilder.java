/*
 * Component builder whose build() returns a new SelectLabelComponentImpl each time, with no
 * services wired in.
 */
package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.SelectLabelComponentImpl;

import app.builder.ComponentBuilder;

public class SelectLabelComponentBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new SelectLabelComponentImpl();
    }
}
