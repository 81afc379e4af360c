/*
 * Component builder that returns a new camera button component on each build, without wiring
 * services.
 */
package ui.camerabutton;

import com.tencent.ilive.camerabuttoncomponent.CameraButtonComponentImpl;

import app.builder.ComponentBuilder;

public class CameraButtonBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new CameraButtonComponentImpl();
    }
}
