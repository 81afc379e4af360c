package lib.video.business.app.module.webview.carrier;

import android.app.Activity;
import android.os.Handler;

import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.webview.bridge.FileChooser;
import com.tencent.videolite.android.webview.webclient.mtt.MttWebChromeClient;

import jalmerex.client.JalmeRexController;

/**
 * Chrome client of the carrier card page; keeps the page's order controller (H5CarrierView sets
 * it) next to the usual H5 chrome behaviour.
 */
public class CarrierChromeClient extends MttWebChromeClient {
    public JalmeRexController jalmeRexController;

    public CarrierChromeClient(Activity activity, String jsInjName, JsApi jsApi, Handler handler, FileChooser chooser) {
        super(activity, jsInjName, jsApi, handler, chooser);
    }

    public void setJalmeRexController(JalmeRexController controller) {
        this.jalmeRexController = controller;
    }
}
