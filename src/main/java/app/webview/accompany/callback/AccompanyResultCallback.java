/*
 * Wraps another AccompanyCallback so that a success first closes the H5AccompanyActivity with a
 * result and then passes the outcome on. The three string arguments are stored at construction and
 * handed unchanged to finishWithResult. A failure only logs the message before it is forwarded.
 */
package app.webview.accompany.callback;

import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;

import app.log.api.Logger2;

public class AccompanyResultCallback implements H5AccompanyActivity.AccompanyCallback {

    public final H5AccompanyActivity             activity;
    public final String                          firstArg;
    public final String                          secondArg;
    public final String                          thirdArg;
    public final H5AccompanyActivity.AccompanyCallback delegate;

    public AccompanyResultCallback(H5AccompanyActivity activity, String firstArg, String secondArg, String thirdArg, H5AccompanyActivity.AccompanyCallback delegate) {
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.delegate = delegate;
    }

    /**
     * The order here is fixed: the activity's result is settled before the delegate hears of the
     * success. A null delegate throws only after the activity has been finished.
     */
    @Override
    public void onSuccess(String data, String[] selectedRoomIds) {
        H5AccompanyActivity.finishWithResult(activity, data, selectedRoomIds ,firstArg, secondArg, thirdArg);
        delegate.onSuccess(data, selectedRoomIds);
    }

    /**
     * A failure leaves the activity open and only logs the message before passing it on.
     */
    @Override
    public void onFailure(int errorCode, String errMsg) {
        Logger2.logInfo(H5AccompanyActivity.getLogTag(), errMsg);
        delegate.onFailure(errorCode, errMsg);
    }
}
