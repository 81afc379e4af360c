/*
 * Toast provider for the SytaTo panel that looks up ToastHelper in the owning builder's core
 * services on every getToast call.
 */
package app.live.component2;

import app.sytato.api.ToastProvider;
import app.live.api.toast.ToastHelper;

public
class ToastAdapter
        implements ToastProvider {

    public final SytaToComponentBuilder builder;

    public ToastAdapter(SytaToComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public ToastHelper getToast() {
        return builder.getCoreServices().getService(ToastHelper.class);
    }

}
