/*
 * Passes seek events, with their time and seek type, from the seek callback to the control panel
 * presenter.
 */
package ui.videocontrol2;

import com.tencent.ilive.videocontrolpanelcomponent.VideoControlPanelComponentImpl;
import com.tencent.ilive.videocontrolpanelcomponentinterface.SeekType;

import app.videocontrol.callback.SeekListener;
import live.ui.controlpanel.ControlPanelListener;

public class VideoSeekListener implements SeekListener {

    public final VideoControlPanelComponentImpl component;

    public VideoSeekListener(VideoControlPanelComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onSeek(long seekTime, SeekType seekType) {
        // Read once so the check and the call use the same presenter; seeks made while no
        // presenter is set are dropped.
        ControlPanelListener presenter = component.presenter;
        if (null != presenter) {
            presenter.onSeek(seekTime, seekType);
        }
    }
}
