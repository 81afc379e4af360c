/*
 * Camera button UI; setHost gives it the CameraButtonHost to act through.
 */
package camerabutton;

import com.tencent.ilive.uicomponent.UIOuter;

public interface CameraButtonView extends UIOuter {
    void setHost(CameraButtonHost host);
}
