/*
 * Inflates the camera switch button into the host ViewStub and attaches a
 * CameraSwitchClickListener built from this component. The host from setHost is kept in a public
 * field read through getHost.
 */
package com.tencent.ilive.camerabuttoncomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import camerabutton.CameraButtonHost;
import camerabutton.CameraButtonView;
import com.tencent.videolivekaibo.R;
import dalnovik.CameraSwitchClickListener;

public class CameraButtonComponentImpl extends UIBaseComponent implements CameraButtonView {
    public CameraButtonHost listener;
    public View buttonView;

    public CameraButtonComponentImpl() {
    }

    public static CameraButtonHost getHost(CameraButtonComponentImpl impl) {
        return impl.listener;
    }

    @Override
    public void onCreate(View hostView) {
        super.onCreate(hostView);
        // Nothing is inflated for a host view that is not a ViewStub, which leaves buttonView
        // null.
        if (hostView instanceof ViewStub) {
            ViewStub button = (ViewStub)hostView;
            button.setLayoutResource(R.layout.camera_switch_button_layout);
            buttonView = button.inflate();
            // Only the component is handed to the click handler, so setHost can be called after
            // onCreate.
            buttonView.setOnClickListener(new CameraSwitchClickListener(this));
        }
    }

    @Override
    public void setHost(CameraButtonHost callback) {
        listener = callback;
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }
}
