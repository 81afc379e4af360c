package alverex;

import e.n.p.env.AlveRexCache;
import e.n.p.request.InstalledAppTask;
import e.n.p.request.PermissionReport;
import e.n.p.request.TaskExecutor;
import app.util2.KeyManager;
import app.util2.Utils;

import java.util.concurrent.atomic.AtomicLong;

public class InitTask implements Runnable {

    public final AlverexManager alverex;

    public InitTask(AlverexManager alverex) {
        this.alverex = alverex;
    }

    @Override
    public void run() {
        try {
            KeyManager.getInstance();
            AlverexManager.loadLocalAlverex(alverex, true);
            boolean fetch = false;
            if (AlveRexCache.instance != null) {
                AlverexManager.setLastCheckTime(alverex, new AtomicLong(AlverexManager.getStorage(alverex).readLastRequestTime()));
                if (!AlverexManager.checkNeedsRefresh(alverex)) {
                    AlverexManager.getState(alverex).compareAndSet(AlverexManager.GETTING_LOCAL_ALVEREX, AlverexManager.LOCAL_ALVEREX_NO_NEED_CHECK);
                    signalWaiters();
                } else {
                    AlverexManager.getState(alverex).compareAndSet(AlverexManager.GETTING_LOCAL_ALVEREX, AlverexManager.LOCAL_ALVEREX_NEED_CHECK);
                    signalWaiters();
                    TaskExecutor.submit(new PermissionReport(AlverexManager.getContext(), AlveRexCache.instance));
                    TaskExecutor.submit(new InstalledAppTask(AlverexManager.getContext(), AlveRexCache.instance));
                    fetch = true;
                }
            } else {
                TaskExecutor.submit(new PermissionReport(AlverexManager.getContext(), AlveRexCache.instance));
                AlverexManager.getState(alverex).compareAndSet(AlverexManager.GETTING_LOCAL_ALVEREX, AlverexManager.NO_LOCAL_ALVEREX);
                signalWaiters();
                alverex.initAlverex(null);
                fetch = true;
            }
            if (fetch) {
                AlverexManager.triggerRequest(alverex);
            }
        } catch (Throwable t) {
            AlverexManager.getState(alverex).compareAndSet(AlverexManager.GETTING_LOCAL_ALVEREX, AlverexManager.NO_LOCAL_ALVEREX);
            signalWaiters();
            Utils.reportError("get local alverex exception " + t.toString(), 807, t, false);
        }
    }

    public void signalWaiters() {
        try {
            AlverexManager.getLock(alverex).lock();
            AlverexManager.getCondition(alverex).signalAll();
        } finally {
            AlverexManager.getLock(alverex).unlock();
        }
    }

}
