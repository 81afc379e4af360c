/*
 * Supplies the cover picker with a toast helper and an image loader. Each is read from the shared
 * static component context on every call and not stored here.
 */
package app.res3;

import com.tencent.ilive.covercomponent.CoverComponentImpl;

import app.image2.ImageLoader;
import app.live.api.toast.ToastHelper;
import core.live.widgets.coverpicker.CoverPicker;

public class CoverServiceProvider implements CoverPicker.ComponentServices {

    public final CoverComponentImpl coverComponent;

    public CoverServiceProvider(CoverComponentImpl coverComponent) {
        this.coverComponent = coverComponent;
    }

    @Override
    public ToastHelper getToast() {
        // The context is dereferenced directly, so componentContext must already be non-null when
        // the picker calls either method.
        return CoverComponentImpl.componentContext.getToast();
    }

    @Override
    public ImageLoader getImageLoader() {
        return CoverComponentImpl.componentContext.getImageLoader();
    }
}
