/*
 * Queued push register or unregister request that acts only if it is still in the servant's
 * pending list, then branches on the servant's current registration state and finally removes
 * itself from that list. A task no longer listed replies code 623; one that finds a registration
 * Doing replies 624 and, for a register, flags the arguments as changed. Failed or NotDone states
 * retry through retryPushRegisterOf for either kind of request, while Success retries only for a
 * register.
 */
package e.n.H.service;

import android.os.RemoteException;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.service.AbstractBizServant;

import push.ipc.RemoteCallback;
import wns.log.WnsLogger;

public class PushRegisterTask implements Runnable {

    public final AbstractBizServant servant;
    public final RemoteCallback callback;
    public final boolean isRegister;
    public final RemoteData.PushRegisterArgs registerData;

    public PushRegisterTask(AbstractBizServant servant, RemoteCallback callback, boolean isRegister, RemoteData.PushRegisterArgs registerData) {
        this.servant = servant;
        this.callback = callback;
        this.isRegister = isRegister;
        this.registerData = registerData;
    }

    @Override
    public void run() {
        // One result object serves both early replies; only the code set on it differs.
        RemoteData.PushRegisterResult fail = new RemoteData.PushRegisterResult();

        // A task removed from the pending list before it runs only reports 623 and touches no
        // servant state.
        if (!AbstractBizServant.getPendingRunnables(servant).contains(this)) {
            // 已不在待执行列表中
            fail.setCode(623);
            if (callback != null) {
                try {
                    callback.onCallback(fail.toBundle());
                } catch (RemoteException ignore) {
                }
            }
            return;
        }

        WnsLogger.info(servant.logTag, "push register run");
        // A register stores the new scene and resets the retry index to 0 before the state switch,
        // so any retry started below begins fresh with this scene; an unregister leaves both
        // alone.
        if (isRegister) {
            AbstractBizServant.setLastScene(servant, registerData.getScene());
            AbstractBizServant.setRetryIndex(servant, 0);
        }

        switch (servant.pushRegState) {
            case Doing:
                if (isRegister) {
                    AbstractBizServant.setPushArgsChanged(servant, true);
                }
                fail.setCode(624);
                if (callback != null) {
                    // A failing remote callback is ignored so the task still reaches its removal
                    // from the pending list.
                    try {
                        callback.onCallback(fail.toBundle());
                    } catch (RemoteException ignore) {
                    }
                }
                break;

            case Failed:
            case NotDone:
                AbstractBizServant.retryPushRegisterOf(servant, registerData, callback);
                break;

            case Success:
                if (isRegister) {
                    AbstractBizServant.retryPushRegisterOf(servant, registerData, callback);
                }
                break;
        }

        // Reached on every path except the early return, where the task is already absent from the
        // list.
        AbstractBizServant.getPendingRunnables(servant).remove(this);
    }
}
