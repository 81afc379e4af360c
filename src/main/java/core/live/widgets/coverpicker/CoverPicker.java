package core.live.widgets.coverpicker;

import app.image2.ImageLoader;
import app.live.api.toast.ToastHelper;

/**
 * The cover picker of the start-live page.
 */
public final class CoverPicker {

    private CoverPicker() {
    }

    /**
     * The services that the cover component hands to the picker.
     */
    public interface ComponentServices {

        ToastHelper getToast();

        ImageLoader getImageLoader();
    }
}
