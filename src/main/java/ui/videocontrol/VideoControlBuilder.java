/*
 * Builds the video control panel component and gives it a panel factory that creates its panel
 * view through a loading service.
 */
package ui.videocontrol;

import com.tencent.ilive.videocontrolpanelcomponent.VideoControlPanelComponentImpl;

import app.builder.ComponentBuilder;

public class VideoControlBuilder extends ComponentBuilder{

    @Override
    public Object build() {
        VideoControlPanelComponentImpl videoControlPanelComponent = new VideoControlPanelComponentImpl();
        videoControlPanelComponent.setPanelFactory(new VideoControlServiceProvider(this));
        return videoControlPanelComponent;
    }
}
