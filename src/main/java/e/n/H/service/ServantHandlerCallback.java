/*
 * Handler callback for servant lifetime messages: what 1026 adds to the servant's accumulated
 * lifetime and checks whether a report is due, what 1025 reports the start source and then the
 * lifetime; any other code does nothing here.
 */
package e.n.H.service;

import android.os.Handler;
import android.os.Message;

import com.tencent.wnsnetsdk.service.AbstractBizServant;

public class ServantHandlerCallback implements Handler.Callback {

    public final AbstractBizServant servant;

    public ServantHandlerCallback(AbstractBizServant servant) {
        this.servant = servant;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1026:
                AbstractBizServant.accumulateLifetimeOf(servant);
                AbstractBizServant.checkLifetimeReport(servant);
                break;
            case 1025:
                AbstractBizServant.reportStartSourceOf(servant);
                AbstractBizServant.reportLifetimeOf(servant);
                break;
        }
        // Returning false lets the Handler's own handleMessage still run for every message,
        // including the two handled here.
        return false;
    }

}
