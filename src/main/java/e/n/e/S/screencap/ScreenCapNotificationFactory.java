/*
 * Builds the screen-capture notification component as a bare new instance, with no adapter or
 * services attached before it is returned.
 */
package e.n.e.S.screencap;

import com.tencent.tmgp.screencapnotificationcomponent.ScreenCapNotificationComponentImpl;

import app.builder.ComponentBuilder;

public class ScreenCapNotificationFactory extends ComponentBuilder {

    @Override
    public Object build() {
        return new ScreenCapNotificationComponentImpl();
    }

}
