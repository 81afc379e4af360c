/*
 * Runnable that checks whether packageName is installed and reports the answer to the page's
 * callbackId function. It scans the full installed-package list from the web component manager's
 * context. A match sends installed=1 with the versionName, and no match sends installed=0. A null
 * list is only logged, and nothing is sent.
 */
package e.n.f.pb.jsbridge;

import android.content.pm.PackageInfo;

import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;

import java.util.List;

import app.videostate.res.WebComponentManager;
import app.videostate.res.log.DebugLog;
import app.web.ui.jsbridge.JsCallBuilder;

public class AppInstalledCheckTask implements Runnable {
    public final String packageName;
    public final String callbackId;
    public final AppJavascriptInterface jsInterface;

    public AppInstalledCheckTask(AppJavascriptInterface jsInterface, String packageName, String callbackId) {
        this.jsInterface = jsInterface;
        this.packageName = packageName;
        this.callbackId = callbackId;
    }

    @Override
    public void run() {
        // Flag 0 asks for plain PackageInfo entries. The match uses String.equals, so it is exact
        // and case-sensitive, and a null packageName throws once the list is not empty.
        List<PackageInfo> packageInfoList = WebComponentManager.getInstance().getContext().getPackageManager().getInstalledPackages(0);
        if (packageInfoList != null) {
            for (PackageInfo packageInfo : packageInfoList) {
                if (packageName.equals(packageInfo.packageName)) {
                    JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
                    callBuilder.setFunction(callbackId);
                    callBuilder.setCallbackId(0);
                    // Keep-alive is true for both replies, unlike the login and token callbacks,
                    // which send false.
                    callBuilder.setKeepAlive(true);
                    callBuilder.putParam("installed", 1);
                    callBuilder.putParam("version", packageInfo.versionName);
                    callBuilder.dispatch();
                    // Returning on the first match stops the not-installed reply below from also
                    // being sent.
                    return;
                }
            }
            JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
            callBuilder.setFunction(callbackId);
            callBuilder.setCallbackId(0);
            callBuilder.setKeepAlive(true);
            callBuilder.putParam("installed", 0);
            callBuilder.dispatch();
        } else {
            DebugLog.log("AppJavascriptInterface", "packageInfoList is Null");
        }
    }
}
