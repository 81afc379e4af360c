/*
 * Builds the camera button in camera_slot and gives it a CameraSwitchClickHandler bound to this
 * module, which handles the button's clicks.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import camerabutton.CameraButtonView;
import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.CameraSwitchClickHandler;
import app.live.sdk.res.R;

public class CameraButtonModule extends FenreRixBaseModule {
    public CameraButtonView cameraButtonView;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().newBuilder(CameraButtonView.class);
        builder.setRootView(getRootView().findViewById(R.id.camera_slot));
        cameraButtonView = (CameraButtonView) builder.build();
        // The handler holds this module, so it can work with the module's state when the button is
        // pressed.
        cameraButtonView.setHost(new CameraSwitchClickHandler(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
