/*
 * Shows a web page in a full-screen dialog whose host view and inner web view are both
 * transparent, so only what the page draws is visible. getContentView creates the view, and load
 * must come after it, because load does nothing while the view is null. The view hands the page a
 * JS API object bound to this dialog, and the page can close the dialog through it.
 */
package com.tencent.kaibo.openlive.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.jsapi.api.JsApiMethod;
import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.videolite.android.webview.H5BaseView;

import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.log.api.Logger2;

import org.json.JSONObject;

/**
 * h5 dialog
 */
public class H5Dialog extends FullScreenDialog {

    /**
     * Null until getContentView runs; each call to getContentView replaces it with a new instance.
     */
    public TransparentH5View transparentH5View;

    public H5Dialog(@NonNull Context context) {
        super(context);
    }

    public H5Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public View getContentView() {
        transparentH5View = new TransparentH5View(getContext());
        // Both layers get a transparent background: the wrapper view and the web view inside it.
        transparentH5View.setBackgroundColor(Color.TRANSPARENT);
        transparentH5View.getInnerWebview().setBackgroundColor(Color.TRANSPARENT);
        return transparentH5View;
    }

    /**
     * Loads url into the current view. Does nothing when called before getContentView has built
     * the view.
     */
    public void load(String url) {
        if (null == transparentH5View) {
            return;
        }

        transparentH5View.loadUrl(url);
    }

    /**
     * A non-static inner class, so dismiss() below acts on the enclosing H5Dialog instance.
     */
    private class DialogJsApi extends JsApi {

        @JsApiMethod
        public void closeRuleH5Panel(JSONObject param, JsCallback jsCallback) {
            Logger2.logVerbose("RankJsApi", "closeRuleH5Dialog");
            dismiss();
        }

        @JsApiMethod
        public void hideH5(JsCallback jsCallback) {
            Logger2.logVerbose("RankJsApi", "hideH5");
            dismiss();
            callbackSuccessToH5(jsCallback);
        }
    }

    private class TransparentH5View extends H5BaseView {

        public TransparentH5View(Context context) {
            this(context, null);
        }

        public TransparentH5View(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public TransparentH5View(Context context, AttributeSet attrs, int defStyleAttr) {
            this(context, attrs, defStyleAttr, 0);
        }

        public TransparentH5View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Replaces the base loading behaviour: sets loadingType to 2 and turns the progress
         * display off.
         */
        @Override
        public void resetLoadingType() {
            loadingType = 2;
            super.setShowProgress(false);
        }

        @Override
        public JsApi getJsApiImpl() {
            return new DialogJsApi();
        }
    }
}
