/*
 * Runnable that gathers reporting parameters and sends them to the page's callbackId function in
 * one dispatch. The host app key and the store's prefix are always added. The report service's
 * common parameters and the store's values are each added as a JSON object string, and so is the
 * private value resolved from privateKey; each of these is skipped when its source is null or, for
 * the store's values and the private value, empty.
 */
package e.n.f.pb.jsbridge;

import android.text.TextUtils;

import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.hub.ConfigStore;
import app.live.api.report.ReportService;
import app.videostate.res.WebComponentManager;
import app.web.ui.jsbridge.JsCallBuilder;

public class ReportInfoTask implements Runnable {
    public final ReportJavascriptInterface jsInterface;
    public final String callbackId;
    public final ConfigStore reportSource;
    public final ReportService midProvider;
    public final String privateKey;

    public ReportInfoTask(ReportJavascriptInterface jsInterface, String callbackId, ConfigStore reportSource, ReportService midProvider, String privateKey) {
        this.jsInterface = jsInterface;
        this.callbackId = callbackId;
        this.reportSource = reportSource;
        this.midProvider = midProvider;
        this.privateKey = privateKey;
    }

    @Override
    public void run() {
        JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
        callBuilder.setFunction(callbackId);
        // Keep-alive is never set here, so the builder's default applies.
        callBuilder.setCallbackId(0);
        callBuilder.putParam("mid_app_key", WebComponentManager.getInstance().getHost().getAppKey());
        callBuilder.putParam("biz_app_key", reportSource.getPrefix());

        // A map that is not null but empty still sends client_mid_kv as "{}". The store's map
        // below is skipped when empty.
        Map<String, String> mid_param_map = this.midProvider.getCommonParams();
        if (mid_param_map != null) {
            JSONObject midParams = new JSONObject();
            for (Map.Entry<String, String> entry : mid_param_map.entrySet()) {
                // A failed put is printed and skipped, so one bad entry does not drop the others.
                try {
                    midParams.put(entry.getKey(), entry.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            callBuilder.putParam("client_mid_kv", midParams.toString());
        }

        Map<String, String> common_param_map = reportSource.getAllValues();
        if (common_param_map != null && common_param_map.size() > 0) {
            JSONObject commonParams = new JSONObject();
            for (Map.Entry<String, String> entry : common_param_map.entrySet()) {
                try {
                    commonParams.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            callBuilder.putParam("client_comn_kv", commonParams.toString());
        }

        // Resolved with a null bundle. A null or empty result leaves client_prvt_kv out.
        String prv = reportSource.resolveWithBundle(privateKey, null);
        if (!TextUtils.isEmpty(prv)) {
            callBuilder.putParam("client_prvt_kv", prv);
        }
        callBuilder.dispatch();
    }
}
