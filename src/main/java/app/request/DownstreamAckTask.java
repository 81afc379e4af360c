package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import app.push.DownstreamHandler;
import e.n.H.service.WakeLockManager;

/**
 * When the downstream handler completes, this reports the push only on success and always
 * releases the wake lock.
 */
public class DownstreamAckTask implements DownstreamHandler.Callback {
    public final int code;
    public final QmfDownstream downstream;
    public final RequestManager owner;
    public final boolean success;

    /**
     * @param owner RequestManager对象
     * @param success 是否成功
     * @param downstream DOWNSTREAM对象
     * @param code 唤醒锁编号
     */
    public DownstreamAckTask(RequestManager owner, boolean success, QmfDownstream downstream, int code) {
        this.owner = owner;
        this.success = success;
        this.downstream = downstream;
        this.code = code;
    }

    @Override
    public void onComplete() {
        if (this.success) {
            RequestManager.reportPush(this.owner, this.downstream);
        }
        // This runs on both paths, so the wake lock numbered code is released even when nothing is
        // dispatched.
        WakeLockManager.getInstance().cancelWakeLock(this.code);
    }
}
