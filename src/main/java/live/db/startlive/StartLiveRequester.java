/*
 * Issues the start-live request and reports its stats through the LiveContext's data reporter.
 * startLive sends videoStart, builds report pairs and calls StartLiveRequest with a
 * StartLiveCallback. That callback later calls notifySuccess or notifyFailure, which send
 * videoStartSuc or videoStartSucFailed.
 */
package live.db.startlive;

import android.content.Context;
import android.util.Pair;

import app.live.api.log.Logger2;
import app.live.api.report.StatBuilder;
import app.live.context.LiveContext;
import app.live.context.RoomEventListener;
import app.live.context.model.StreamParams;
import app.live.request.StartLiveRequest;

import java.util.ArrayList;
import java.util.List;

public class StartLiveRequester {

    public LiveContext webContext;

    public StartLiveRequester(LiveContext mContext) {
        this.webContext = mContext;
    }

    /**
     * Static entry used by StartLiveCallback; owner must be non-null.
     */
    public static void notifySuccess(StartLiveRequester owner) {
        owner.reportVideoStartSuccess();
    }

    public final void reportVideoStartSuccess() {
        StatBuilder builder = this.webContext.getDataReporter().newStatBuilder();
        builder.setKey("videoStartSuc");
        builder.send();
    }

    public static void notifyFailure(StartLiveRequester owner, int err) {
        owner.reportVideoStartFailed(err);
    }

    public final void reportVideoStart() {
        StatBuilder builder = this.webContext.getDataReporter().newStatBuilder();
        builder.setKey("videoStart");
        builder.send();
    }

    public final void reportVideoStartFailed(int err) {
        StatBuilder builder = this.webContext.getDataReporter().newStatBuilder();
        builder.setKey("videoStartSucFailed");
        // The error code travels in the zt_int1 field.
        builder.addKeyValue("zt_int1", err);
        builder.send();
    }

    public void startLive(Context context, StreamParams info, RoomEventListener listener, int mode, StartLiveRequest.StartLiveListener callback) {
        // A null info logs an error and returns before any stat or request, so neither callback
        // nor listener is ever called.
        if (info == null) {
            this.webContext.getLogger().e("BaseMediaServiceAdapter", "requestStartLive erro mMediaRequestInfo is NULL");
            return;
        }
        reportVideoStart();
        Logger2.getInstance().log("请求业务开播协议", "BaseMediaServiceAdapter", "room id = " + info.roomId);
        List<Pair<String, String>> reportPairs = buildReportPairs(listener);
        // listener must be non-null here because isLandscape is read from it, even though
        // buildReportPairs accepts null. 19 and mode are passed through as given.
        StartLiveRequest.requestStartOrCloseLive(context, this.webContext, 19, info, listener.isLandscape(), mode, reportPairs, new StartLiveCallback(this, callback, info, listener));
    }

    /**
     * A null profile gives an empty list. Otherwise the list holds one pair of room id and status
     * as text: status 2 gives (roomId, "2").
     */
    public final List<Pair<String, String>> buildReportPairs(RoomEventListener profile) {
        ArrayList<Pair<String, String>> reportSections = new ArrayList<>();
        if (profile == null) {
            return reportSections;
        }
        reportSections.add(new Pair<>(profile.getRoomId(), String.valueOf(profile.getStatus())));
        return reportSections;
    }
}
