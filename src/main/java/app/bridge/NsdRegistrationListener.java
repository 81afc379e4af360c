/*
 * Turns NsdManager registration callbacks into messages on NsdService's handler, so the results
 * reach NsdHandler on its looper. Registration outcomes use code 3 and unregistration outcomes use
 * code 4. arg1 is 0 on success or NsdUtils.mapErrorCode of the platform code on failure. Success
 * messages also carry the service info, failure messages do not, and every step is wrapped so a
 * throwable is only printed.
 */
package app.bridge;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Message;

public class NsdRegistrationListener implements NsdManager.RegistrationListener {

    public final NsdService outer;
    public NsdRegistrationListener(NsdService outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        try {
            AppLogger.warn("QQNSD","onRegistrationFailed:"+errorCode);
            Message msg = Message.obtain();
            msg.what = 3;
            msg.arg1 = NsdUtils.mapErrorCode(errorCode);
            NsdService.getHandler(outer).sendMessage(msg);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        try {
            AppLogger.warn("QQNSD","onServiceRegistered");
            Message msg = Message.obtain();
            msg.what = 3;
            msg.arg1 = 0;
            msg.obj = nsdServiceInfo;
            NsdService.getHandler(outer).sendMessage(msg);
            // The socket loop starts only after a successful registration, and only after the
            // result message has been sent. It runs on a TaskExecutor thread rather than on the
            // handler's looper.
            TaskExecutor.getInstance().addTask(new NsdSocketTask(this),"NsdServiceSocket");
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
        try {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.arg1 = 0;
            msg.obj = nsdServiceInfo;
            NsdService.getHandler(outer).sendMessage(msg);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        try {
            AppLogger.warn("QQNSD","onUnregistrationFailed:"+errorCode);
            Message msg = Message.obtain();
            msg.what = 4;
            msg.arg1 = NsdUtils.mapErrorCode(errorCode);
            NsdService.getHandler(outer).sendMessage(msg);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
}
