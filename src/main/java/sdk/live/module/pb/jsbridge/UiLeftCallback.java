/*
 * Turns a click on the vote dialog's left button into a JavaScript call to the page that opened
 * it; the dialog and button arguments go unread.
 */
package sdk.live.module.pb.jsbridge;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilivesdk.webcomponent.js.VoteJavascriptInterface;

import app.web.ui.jsbridge.JsCallBuilder;

/**
 * Left button of the vote dialog: sends index 0 to the page's callback.
 */
public class UiLeftCallback implements CustomizedDialog.OnBtnClickListener {
    public final VoteJavascriptInterface jsInterface;
    public final String callbackId;

    public UiLeftCallback(VoteJavascriptInterface jsInterface, String callbackId) {
        this.jsInterface = jsInterface;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
        // The call is built from the vote bridge's web client strategy info, and the page's
        // callbackId names the function to run.
        JsCallBuilder builder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
        builder.setFunction(callbackId);
        builder.setCallbackId(0);
        builder.setKeepAlive(true);
        builder.putParam("index", 0);
        builder.dispatch();
    }
}
