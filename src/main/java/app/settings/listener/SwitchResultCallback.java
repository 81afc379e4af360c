/*
 * Handles the server response to a recommendation switch change. On success it records the new
 * state in `BusinessConfigKeys`, flips the model, and posts a list refresh to the UI thread.
 */
package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.simpledata.SwitchSettingModel;
import com.tencent.videolite.android.business.personalcenter.ui.RecommendSettingActivity;
import com.tencent.videolite.android.datamodel.litejce.SetCommonSwitchResponse;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.network.ThreadUtils;
import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;

public class SwitchResultCallback extends HttpRequest.ResultCallback {

    public final RecommendSettingActivity activity;
    public final SwitchSettingModel model;

    public SwitchResultCallback(RecommendSettingActivity activity, SwitchSettingModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onResult(int type, ImmutableRequest request, HttpResponse response) {
        super.onResult(type, request, response);
        // A nonzero result type, a tag of another type, or a positive `errCode` all stop here,
        // leaving the model unchanged.
        if (type != 0) {
            return;
        }
        if (!(response.getTag() instanceof SetCommonSwitchResponse)) {
            return;
        }
        SetCommonSwitchResponse rsp = (SetCommonSwitchResponse) response.getTag();

        if (rsp.errCode > 0) {
            return;
        }

        int operation;
        // The operation is derived from the state before the flip: a switch that was on gives 0
        // (turning off), and one that was off gives 1.
        if (model.switchOn) {
            operation = 0;
        } else {
            operation = 1;
        }
        Trace.traceDebug("RecommendSettingActivity", "onSuccess", "success = " + rsp.errCode + " operation = " + operation);
        BusinessConfigKeys.recommendSwitchExtInfo.set(operation);
        // The flip comes after the config write and before the refresh, so `RecommendRefreshTask`
        // redraws the list with the new state.
        model.switchOn = !model.switchOn;
        ThreadUtils.runOnUiThread(new RecommendRefreshTask(this));
    }

    @Override
    public void onError(int errorCode, ImmutableRequest request, HttpResponse response, Throwable cause) {
        super.onError(errorCode, request, response, cause);
        // Failures are only traced; the model keeps its old state.
        Trace.traceDebug("RecommendSettingActivity", "onFailure", "errorCode = " + errorCode);
    }
}
