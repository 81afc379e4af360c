package e.n.p.request;

/**
 * The timings (ms) and outcome of one id request run, sent by AlverexDetailReport: mStatus 1 when
 * the ids were fetched, mState the step (rand request, rand verify, id request) where the last
 * error happened.
 */
public class AlverexResult {

    public long mTotalTiming;
    public long mRequestRandTiming;
    public long mRandTiming;
    public long mGetAlverexTiming;
    public int mStatus;
    public int mErrCode;
    public String mErrMsg;
    public int mState;
}
