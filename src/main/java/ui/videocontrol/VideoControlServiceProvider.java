/*
 * Panel factory that creates each panel view with the loading service found in the lyric manager
 * singleton's configuration, looked up again on every call.
 */
package ui.videocontrol;

import android.content.Context;

import app.live.api.lottie.ComponentView;
import app.live.api.lottie.LoadingService;
import live.ui.controlpanel.ControlPanelFactory;
import app.player.lyrics.LyricManager;

public class VideoControlServiceProvider extends ControlPanelFactory {

    public final VideoControlBuilder outer;

    public VideoControlServiceProvider(VideoControlBuilder outer) {
        this.outer = outer;
    }

    @Override
    public ComponentView createPanel(Context context) {
        LoadingService loading = LyricManager.getInstance().getConfig().getService(LoadingService.class);
        return loading.createView(context);
    }
}
