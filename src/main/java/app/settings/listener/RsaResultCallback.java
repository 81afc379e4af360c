/*
 * Handles the response to an RSA encryption request made from `SettingActivity`. A successful
 * response with a non-empty `encryptedArgv` stores that value in the activity's encrypt cache.
 * Errors are shown as toasts only in debug builds.
 */
package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;
import com.tencent.videolite.android.datamodel.litejce.AiSeeRsaEncryptResponse;

import app.core.AppContext;
import app.network.AppUtils;
import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;
import toast.ui.ToastUtils;

public class RsaResultCallback extends HttpRequest.ResultCallback {
    public final SettingActivity activity;

    public RsaResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type, ImmutableRequest request, HttpResponse response) {
        super.onResult(type, request, response);
        // A tag that is not an `AiSeeRsaEncryptResponse`, including null, only leads to a trace
        // call with empty strings.
        if (!(response.getTag() instanceof AiSeeRsaEncryptResponse)) {
            Trace.beginTrace("", "", "");
        } else {
            AiSeeRsaEncryptResponse rsp = (AiSeeRsaEncryptResponse) response.getTag();
            // Only errcode 0 counts as success, and an empty `encryptedArgv` leaves the cache
            // unchanged.
            if (rsp.errcode == 0) {
                if (!AppUtils.isEmptyString(rsp.encryptedArgv)) {
                    SettingActivity.getEncryptCache(activity).setValue(rsp.encryptedArgv);
                }
            } else if (AppContext.isDebug()) {
                ToastUtils.showText(activity, "" + rsp.errmsg);
            }
        }
    }

    @Override
    public void onError(int errorCode, ImmutableRequest request, HttpResponse response, Throwable cause) {
        super.onError(errorCode, request, response, cause);
        // The numeric error code is shown only in debug builds; release builds show nothing on
        // failure.
        if (AppContext.isDebug()) {
            ToastUtils.showText(activity, "" + errorCode);
        }
    }
}
