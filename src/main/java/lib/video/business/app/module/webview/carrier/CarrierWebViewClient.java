package lib.video.business.app.module.webview.carrier;

import android.os.Handler;

import com.tencent.videolite.android.webview.webclient.mtt.MttWebViewClient;

/**
 * Web view client of the carrier card page (H5CarrierView), the usual H5 page client.
 */
public class CarrierWebViewClient extends MttWebViewClient {

    public CarrierWebViewClient(Handler handler, boolean outWeb, boolean reOpenWithCurActivity) {
        super(handler, outWeb, reOpenWithCurActivity);
    }
}
