/*
 * Turns QQ SDK login outcomes into a "qq.auth.login" broadcast limited to this app's package for
 * QqLoginReceiver, then finishes the login activity it holds. The extra "result" is 0 with the
 * response text as "data" on completion, or -1 with errCode and errMsg on error or cancel.
 */
package app.share.qq;

import android.content.Intent;

import app.log.api.Logger2;

import com.tencent.kaibo.openlive.livecomponent.qqsdk.OpenLiveQQLoginActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QqLoginListener implements IUiListener {

    /**
     * Supplies the package name for the broadcast and is finished after completion, error or
     * cancel; a warning only logs and leaves it open.
     */
    public final OpenLiveQQLoginActivity activity;

    public QqLoginListener(OpenLiveQQLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(UiError error) {
        Intent intent = new Intent("qq.auth.login");
        intent.putExtra("result", -1);
        intent.putExtra("errCode", error.errorCode);
        intent.putExtra("errMsg", error.errorDetail);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
        activity.finish();
    }

    @Override
    public void onComplete(Object response) {
        Intent intent = new Intent("qq.auth.login");
        intent.putExtra("result", 0);
        // The receiver parses this string with JSONObject, so the response text must be a JSON
        // object for login to succeed.
        intent.putExtra("data", response.toString());
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
        activity.finish();
    }

    @Override
    public void onCancel() {
        Intent intent = new Intent("qq.auth.login");
        intent.putExtra("result", -1);
        // Cancel is reported as a failure with errCode 0 and an empty errMsg, so callers can tell
        // it from an error only by those values.
        intent.putExtra("errCode", 0);
        intent.putExtra("errMsg", "");
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
        activity.finish();
    }

    @Override
    public void onWarning(int code) {
        Logger2.warnIfEnabled("OpenLiveQQLoginActivity", "onWarning :" + code);
    }
}
