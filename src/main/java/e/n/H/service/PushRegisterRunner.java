/*
 * Performs one push registration on the servant: it reopens the session if closed, cancels the
 * pending push task, marks the registration state Doing, records the scene from the arguments,
 * then hands uin, arguments and callback to the session manager. Setting Doing before the register
 * call is what makes a PushRegisterTask that runs meanwhile answer with code 624 instead of
 * starting another registration.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.service.AbstractBizServant;

import net.valsarex.SessionManager;
import push.ipc.RemoteCallback;

/**
 * 实际的要执行的推送注册动作
 */
public class PushRegisterRunner implements Runnable {

    public final AbstractBizServant servant;
    public final RemoteData.PushRegisterArgs pushData;
    public final RemoteCallback callback;

    public PushRegisterRunner(AbstractBizServant servant, RemoteData.PushRegisterArgs pushData, RemoteCallback callback) {
        this.servant = servant;
        this.pushData = pushData;
        this.callback = callback;
    }

    @Override
    public void run() {
        servant.openSessionIfClosed();
        AbstractBizServant.getPushTask(servant).cancel();
        servant.pushRegState = AbstractBizServant.PushRegState.Doing;
        AbstractBizServant.setLastScene(servant, pushData.getScene());
        SessionManager.getInstance().registerPush(servant.getUin(), pushData, callback);
    }
}
