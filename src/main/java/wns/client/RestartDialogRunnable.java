/*
 * Logs a warning and uses the app's dialog helper to show a dialog asking the user to restart the
 * phone.
 */
package wns.client;

import android.annotation.SuppressLint;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import app.core.AppContext;
import wns.log.WnsLogger;

public class RestartDialogRunnable implements Runnable {

    public final WnsServiceHost host;

    public RestartDialogRunnable(WnsServiceHost host) {
        this.host = host;
    }

    /**
     * The NewApi suppression silences Android lint's API-level warning for the calls in this
     * method.
     */
    @SuppressLint("NewApi")
    @Override
    public void run() {
        WnsLogger.warn("WnsClient", "warn user to restart device");
        AppContext.getDialogHelper().showDialog(
                "提示",
                // "Notice",
                "异常情况导致应用无法正常启动，请尝试重启手机解决问题"
                // "The app can not start properly, please try to restart the phone"
        );
    }

}
