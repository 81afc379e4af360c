/*
 * Click handler with the same body as the action listener. It reports the click and then calls the
 * page's callbackId function with no parameters, callback id 0 and keep-alive true. It closes
 * nothing by itself.
 */
package e.n.f.pb.jsbridge;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;

import app.report.click.ClickReporter;
import app.web.ui.jsbridge.JsCallBuilder;

public class UiCloseClickListener implements View.OnClickListener {
    public final UIJavascriptInterface uiInterface;
    public final String callbackId;

    public UiCloseClickListener(UIJavascriptInterface uiInterface, String callbackId) {
        this.uiInterface = uiInterface;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        JsCallBuilder builder = JsCallBuilder.of(uiInterface.mWebClient.getStrategyInfo());
        builder.setFunction(callbackId);
        builder.setCallbackId(0);
        builder.setKeepAlive(true);
        builder.dispatch();
    }
}
