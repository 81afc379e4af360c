package app.sytato.panel;

import android.content.Context;

import com.tencent.videolite.android.webview.H5BaseView;

import com.tencent.qqlive.module.jsapi.api.JsApi;

public class SytaToWebView extends H5BaseView {
    public SytaToWebView(Context context) {
        super(context);
    }

    @Override
    public void resetLoadingType() {
        // Every reset puts this view back to loading type 2 with the progress bar off.
        loadingType = 2;
        super.setShowProgress(false);
    }

    @Override
    public JsApi getJsApiImpl() {
        // Each call builds a new SytaToJsApi bound to this view's context.
        return new SytaToJsApi(getContext());
    }
}
