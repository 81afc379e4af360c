/*
 * Runnable that, when run, sets the crash reporter's user ID to the decimal string of the uin it
 * was built with, so uin 12345 becomes "12345".
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.service.AbstractBizServant;

import app.core.AppContext;

public class CrashUserIdTask implements Runnable {

    public final AbstractBizServant servant;
    public final long uin;

    public CrashUserIdTask(AbstractBizServant servant, long uin) {
        this.servant = servant;

        this.uin = uin;
    }

    @Override
    public void run() {
        AppContext.getCrashReporter().setCrashReportUserID(String.valueOf(uin));
    }

}
