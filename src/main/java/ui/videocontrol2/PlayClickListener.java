/*
 * Forwards taps on the video play icon to the control panel presenter as a play button click,
 * after logging the click.
 */
package ui.videocontrol2;

import android.view.View;

import com.tencent.ilive.videocontrolpanelcomponent.VideoControlPanelComponentImpl;
import com.tencent.ilive.videocontrolpanelcomponentinterface.ButtonType;

import app.report.click.ClickReporter;

public class PlayClickListener implements View.OnClickListener {

    public final VideoControlPanelComponentImpl component;

    public PlayClickListener(VideoControlPanelComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view){
        ClickReporter.getInstance().onViewClick(view);
        // Only a view with the play icon id reaches the presenter; other views are just logged.
        if (view.getId() == VideoControlIds.ilive_video_play_iv) {
            component.presenter.onButtonClick(ButtonType.TYPE_PLAY);
        }
    }
}
