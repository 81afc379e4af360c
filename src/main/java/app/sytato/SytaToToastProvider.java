/*
 * Gives the panel a toast helper by resolving ToastHelper from the owning factory's core services
 * each time getToast is called.
 */
package app.sytato;

import app.sytato.api.ToastProvider;
import app.live.api.toast.ToastHelper;

public class SytaToToastProvider implements ToastProvider {

    public final SytaToComponentFactory builder;

    public SytaToToastProvider(SytaToComponentFactory sytaToComponentFactory) {
        builder = sytaToComponentFactory;
    }

    @Override
    public ToastHelper getToast() {
        return builder.getCoreServices().getService(ToastHelper.class);
    }
}
