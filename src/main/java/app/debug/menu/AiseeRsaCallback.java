/*
 * Handles the reply to the request for the encrypted feedback argument: a parsed reply with
 * errcode 0 has its encryptedArgv stored in the personal center's encrypt cache, and every failure
 * is only logged.
 */
package app.debug.menu;

import com.tencent.videolite.android.datamodel.litejce.AiSeeRsaEncryptResponse;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.log.api.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * Keeps the encrypted feedback argument that the feedback page (openAiseeH5) needs; an error
 * reply leaves the cached value as it was.
 */
public class AiseeRsaCallback extends HttpRequest.ResultCallback {
    public final PersonalCenterActivity activity;

    public AiseeRsaCallback(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        super.onResult(requestId, request, response);
        // A missing or differently typed tag means there is no parsed reply (instanceof is false
        // for null), so nothing is stored.
        if (!(response.getTag() instanceof AiSeeRsaEncryptResponse)) {
            return;
        }
        AiSeeRsaEncryptResponse rsp = (AiSeeRsaEncryptResponse) response.getTag();
        // Any non-zero errcode counts as a failure; its code and message go to the log.
        if (rsp.errcode != 0) {
            Logger2.logInfo("PersonalCenterActivity", "aisee rsa failed: " + rsp.errcode + " " + rsp.errmsg);
            return;
        }
        PersonalCenterActivity.getEncryptCache(activity).setValue(rsp.encryptedArgv);
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable cause) {
        // A transport failure logs only the request id and leaves the cache untouched.
        super.onError(requestId, request, response, cause);
        Logger2.logInfo("PersonalCenterActivity", "aisee rsa request failed: " + requestId);
    }
}
