/*
 * Builds the screen-capture privacy-mode component as a bare new instance, with no adapter or
 * services attached before it is returned.
 */
package e.n.e.S.screencap;

import com.tencent.tmgp.screencapprivacymodecomponent.ScreenCapPrivacyModeComponentImpl;

import app.builder.ComponentBuilder;

public class ScreenCapPrivacyModeFactory extends ComponentBuilder {

    @Override
    public Object build() {
        return new ScreenCapPrivacyModeComponentImpl();
    }
}
