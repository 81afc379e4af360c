package com.tencent.ilivesdk.webcomponent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.DeviceJavacriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.LoginJsModule;
import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.VoteJavascriptInterface;
import com.tencent.videolivekaibo.R;

import app.webpage.dialog.BaseWebDialogFragment;
import app.webpage.dialog.HalfDialogBackListener;
import app.webpage.dialog.HalfDialogCloseListener;
import app.webview.SoltaVexView;
import web.config.WebOptions;

/**
 * Web page in a dialog over part of the screen (ui.openUrl with target 2): at the bottom with the
 * full width in portrait, on the right with the full height in landscape. The "width" and
 * "height" arguments give the window size in pixels (0 or missing: full width / 255dp high at the
 * bottom). The bar on top goes back in the page's history, or closes the dialog when the page has
 * none.
 */
public class HalfSizeWebviewDialog extends BaseWebDialogFragment {
    public int width;
    public int height;
    /**
     * Dim of the content behind the dialog (the "dimAmount" argument, 0.5 when missing).
     */
    public float dimAmount = 0.5f;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (null != argument) {
            width = argument.getInt("width", 0);
            height = argument.getInt("height", 0);
            dimAmount = argument.getFloat("dimAmount", dimAmount);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.half_size_webview_dialog;
    }

    @Override
    public FrameLayout createWebContainer(View root) {
        return (FrameLayout) root.findViewById(R.id.web_container);
    }

    @Override
    public FrameLayout createContentContainer(View root) {
        return (FrameLayout) root.findViewById(R.id.web_container);
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.hwdl_title_tv);
        view.findViewById(R.id.hwdl_back_iv).setOnClickListener(new HalfDialogBackListener(this));
        view.findViewById(R.id.hwdl_close_iv).setOnClickListener(new HalfDialogCloseListener(this));
    }

    /**
     * The JS modules of the web pages, the vote module (which can close this dialog) among them.
     */
    @Override
    public void configureWebView() {
        registerJsInterface(new UIJavascriptInterface(webComponent));
        registerJsInterface(new AppJavascriptInterface(webComponent));
        registerJsInterface(new DeviceJavacriptInterface(webComponent));
        registerJsInterface(new MediaJavascriptInterface(webComponent));
        registerJsInterface(new ExternalJavascriptInterface(webComponent));
        registerJsInterface(new LoginJsModule(webComponent));
        registerJsInterface(new VoteJavascriptInterface(webComponent, this));
    }

    @Override
    public void onDialogShown(Dialog dialog) {
        if (null == dialog || null == dialog.getWindow()) {
            return;
        }
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.dimAmount = dimAmount;
        boolean landscape = width > 0 && height == ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = landscape ? Gravity.RIGHT : Gravity.BOTTOM;
        params.width = 0 == width ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        params.height = 0 == height
                ? (int) (255 * dialog.getContext().getResources().getDisplayMetrics().density) : height;
        win.setAttributes(params);
        win.setWindowAnimations(landscape ? R.style.LandscapeHalfWebDlgEnterOutAnimation
                : R.style.HalfWebDlgEnterOutAnimation);
    }

    /**
     * Errors are shown in the page; the dialog has no title bar adapter (its bar is its own).
     */
    @Override
    public WebOptions getWebConfig() {
        WebOptions.Builder builder = new WebOptions.Builder();
        builder.setShowError(true);
        builder.setReloadable(true);
        builder.setEnabled(true);
        return builder.build();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * The page's web view, once the page is set up.
     */
    public SoltaVexView getWebView() {
        if (webViewWrapper != null && webViewWrapper.getHelper() != null
                && webViewWrapper.getHelper().getView() instanceof SoltaVexView) {
            return (SoltaVexView) webViewWrapper.getHelper().getView();
        }
        return null;
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
