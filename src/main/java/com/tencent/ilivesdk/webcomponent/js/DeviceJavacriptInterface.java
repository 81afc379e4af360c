/*
 * Answers the page's "device" module queries for hardware info, network type and RAM usage. Each
 * bridge call reads the "callback" key and replies once through JsCallBuilder, using the web
 * client's strategy info, callback id 0 and keepAlive false. getNetworkName is static and reads
 * the ConnectivityManager from WebComponentManager's context, so it does not depend on a module
 * instance.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.common.DeviceInfo2;
import app.web.ui.jsbridge.JsCallBuilder;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;
import app.videostate.res.WebComponentManager;

import java.util.Map;

public class DeviceJavacriptInterface extends BaseJsModule {
    public DeviceJavacriptInterface(BaseWebClient webview) {
        super(webview);
    }

    @Override
    public String getName() {
        return "device";
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {

    }

    @NewJavascriptInterface
    public void getDeviceInfo(Map<String, String> map) {
        // 获取当前手机的厂商和型号等属性
        String manufacturer = Build.MANUFACTURER; // 厂商
        String model = DeviceInfo2.getModel(); //型号
        String version = Build.VERSION.RELEASE; // 版本号

        final String manufacturerF = manufacturer;
        final String modelF = model;
        final String versionF = version;

        String successCallback = map.get("callback");
        // setFunction takes the page-supplied callback name, which is null if the page omitted the
        // "callback" key.
        JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
        builder.setFunction(successCallback);
        builder.setCallbackId(0);
        builder.setKeepAlive(false);
        builder.putParam("manufacturer", manufacturerF);
        builder.putParam("model", modelF);
        builder.putParam("version", versionF);
        // channel is always sent as an empty string.
        builder.putParam("channel", "");
        builder.dispatch();
    }

    @NewJavascriptInterface
    public void getNetworkType(Map<String, String> map) {
        String successCallback = map.get("callback");
        JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
        builder.setFunction(successCallback);
        builder.setCallbackId(0);
        builder.setKeepAlive(false);
        // The type value is one of the strings getNetworkName returns: wifi, 2g, 3g, 4g, none or
        // unknown.
        builder.putParam("type", getNetworkName());
        builder.dispatch();
    }

    @NewJavascriptInterface
    public void getRam(Map<String, String> map) {
        String successCallback = map.get("callback");

        // usage is the used share of memory as a whole percent. With a total of 0 the division is
        // skipped and 0 is reported. For example, a total of 4000 and available 1000 give (4000 -
        // 1000) * 100 / 4000 = 75.
        int usage = 0;
        if (DeviceInfo2.getTotalMemory() != 0) {
            usage = (int)((DeviceInfo2.getTotalMemory() - DeviceInfo2.getAvailableMemory()) * 100 / DeviceInfo2.getTotalMemory());
        }

        JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
        builder.setFunction(successCallback);
        builder.setCallbackId(0);
        builder.setKeepAlive(false);
        builder.putParam("ram", usage);
        builder.dispatch();
    }


    /***
     *
     * 网络类型：wifi、2g、3g、4g、none、unknown
     */
    public static String getNetworkName() {
        // Returns "none" when the connectivity service is unavailable or no active network is
        // connected.
        ConnectivityManager cm = (ConnectivityManager) WebComponentManager
                .getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return "none";
        }

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if ((networkInfo != null) && networkInfo.isConnected()) {
            // Wi-Fi maps to "wifi", and any connected type other than Wi-Fi or mobile gives
            // "unknown".
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "wifi";
                case ConnectivityManager.TYPE_MOBILE:
                    // Mobile subtypes are grouped by generation. The UMTS/HSPA/EVDO/eHRPD/TD-SCDMA
                    // family gives "3g", LTE and IWLAN give "4g", and
                    // EDGE/CDMA/1xRTT/GPRS/iDEN/GSM give "2g". Any subtype not listed, such as NR,
                    // gives "unknown".
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            return "3g";
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            return "4g";
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                            return "2g";
                        default:
                            return "unknown";
                    }
                default:
                    return "unknown";
            }
        }

        return "none";
    }

}
