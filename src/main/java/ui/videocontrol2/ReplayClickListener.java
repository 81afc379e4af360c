/*
 * Logs a tap and forwards it to the control panel presenter as a replay button click; it does not
 * check which view was tapped.
 */
package ui.videocontrol2;

import android.view.View;

import com.tencent.ilive.videocontrolpanelcomponent.VideoControlPanelComponentImpl;
import com.tencent.ilive.videocontrolpanelcomponentinterface.ButtonType;

import app.report.click.ClickReporter;
import live.ui.controlpanel.ControlPanelListener;

public class ReplayClickListener implements View.OnClickListener {

    public final VideoControlPanelComponentImpl component;

    public ReplayClickListener(VideoControlPanelComponentImpl component) {
        this.component = component;
    }

    @Override
    public void   onClick(View view){
        ClickReporter.getInstance().onViewClick(view);

        // Read once so the check and the call use the same presenter; if none is set, the tap is
        // only logged.
        ControlPanelListener presenter = component.presenter;
        if (null != presenter) {
            presenter.onButtonClick(ButtonType.TYPE_REPLAY);
        }
    }
}
