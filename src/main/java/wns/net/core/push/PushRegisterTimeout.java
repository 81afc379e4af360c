/*
 * Whichever comes first settles the deferred registration: the task starting, or its replacement
 * by a newer one. The finished flag, read and set under the object's lock, decides which.
 */
package wns.net.core.push;

import android.os.RemoteException;

import com.tencent.wnsnetsdk.ipc.RemoteData;

import push.ipc.RemoteCallback;

/**
 * 延时的push注册任务：持有要投递的注册动作和注册方的回调。
 * 被新的注册取代时以给定错误码回调一次；注册动作开始执行后不再回调。
 */
public class PushRegisterTimeout {

    public final RemoteCallback callback;
    public final Runnable runnable;
    public boolean finished = false;

    public PushRegisterTimeout(RemoteCallback callback, Runnable runnable) {
        this.callback = callback;
        this.runnable = runnable;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    /**
     * 注册动作已开始执行，之后的 cancel(int) 不再通知回调
     */
    public synchronized void cancel() {
        finished = true;
    }

    /**
     * 取消尚未执行的注册，并把错误码回调给注册方（仅一次）
     */
    public void cancel(int code) {
        // The flag is tested and set under the lock, but the callback runs outside it. So only the
        // first caller notifies, and the remote call never holds the lock.
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        if (callback != null) {
            RemoteData.RegPushResult result = new RemoteData.RegPushResult();
            result.setResultCode(code);
            try {
                // A RemoteException is dropped, so the result goes out at most once and is never
                // retried.
                callback.onCallback(result.toBundle());
            } catch (RemoteException e) {
                // ignore
            }
        }
    }
}
