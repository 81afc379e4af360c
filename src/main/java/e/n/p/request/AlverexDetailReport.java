package e.n.p.request;

import android.content.Context;

import org.json.JSONObject;

import e.n.p.env.AlveRexCache;

/**
 * Reports the timings and the outcome of one id request run.
 */
public class AlverexDetailReport extends ReportTask {

    public final AlverexResult timing;

    public AlverexDetailReport(Context context, AlverexResult timing) {
        super(context, AlveRexCache.instance);
        this.timing = timing;
    }

    @Override
    public String getEvent() {
        return "detail";
    }

    @Override
    public void fill(JSONObject json) throws Exception {
        json.put("st", timing.mStatus);
        json.put("tt", timing.mTotalTiming);
        json.put("rrt", timing.mRequestRandTiming);
        json.put("vrt", timing.mRandTiming);
        json.put("git", timing.mGetAlverexTiming);
        if (timing.mErrCode != 0) {
            json.put("ec", timing.mErrCode);
            json.put("em", timing.mErrMsg == null ? "" : timing.mErrMsg);
            json.put("es", timing.mState);
        }
    }
}
