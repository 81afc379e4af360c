/*
 * Tells the page that a dialog button was pressed by calling callbackId with an index param. The
 * dialog and which arguments are never read.
 */
package e.n.f.pb.jsbridge;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;

import app.web.ui.jsbridge.JsCallBuilder;

/**
 * Always sends index 0, whichever button was pressed, and leaves the dialog open.
 */
public class UiDialogButtonCallback implements CustomizedDialog.OnBtnClickListener {
    public final UIJavascriptInterface uiInterface;
    public final String callbackId;

    public UiDialogButtonCallback(UIJavascriptInterface uiInterface, String callbackId) {
        this.uiInterface = uiInterface;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
        // A new builder is made for each click from the web client's current strategy info.
        JsCallBuilder builder = JsCallBuilder.of(uiInterface.mWebClient.getStrategyInfo());
        builder.setFunction(callbackId);
        builder.setCallbackId(0);
        // keepAlive true lets the same page function receive repeated presses while the dialog
        // remains open.
        builder.setKeepAlive(true);
        builder.putParam("index", 0);
        builder.dispatch();
    }
}
