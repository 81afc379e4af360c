package app.minicard.res;

import com.tencent.ilive.changevideoratecomponent.ChangeVideoRateComponentImpl;

import app.seat.api.model.VideoRateOption;
import video.rate.ui.VideoRateDialog;

/**
 * Forwards selection and cancel events from the video rate dialog. Each event is dropped silently
 * when the component has no action listener at that moment.
 */
public class ChangeVideoRateListener implements VideoRateDialog.Listener {
    public final ChangeVideoRateComponentImpl component;

    public ChangeVideoRateListener(ChangeVideoRateComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onItemSelected(VideoRateOption videoRateOption, int i) {
        if (ChangeVideoRateComponentImpl.getActionListener(component) != null) {
            ChangeVideoRateComponentImpl.getActionListener(component).onActionWithLevel(videoRateOption, i);
        }
    }

    @Override
    public void onCancel() {
        if (ChangeVideoRateComponentImpl.getActionListener(component) != null) {
            ChangeVideoRateComponentImpl.getActionListener(component).onAction();
        }
    }
}
