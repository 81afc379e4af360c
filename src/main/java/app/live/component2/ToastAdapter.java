package app.live.component2;

import app.sytato.api.ToastProvider;
import app.live.api.toast.ToastHelper;

public
class ToastAdapter
        implements ToastProvider {

    public final SytaToComponentBuilder f;

    public ToastAdapter(SytaToComponentBuilder f) {
        this.f = f;
    }

    @Override
    public ToastHelper getToast() {
        // The toast helper is fetched on each call, never cached.
        return f.getCoreServices().getService(ToastHelper.class);
    }

}
