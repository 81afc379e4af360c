/*
 * Serializes NSD work on one looper, with each message code selecting an action. Code 0 starts and
 * 2 stops the NsdService, and 1 stores a server callback. Codes 3 and 4 forward the registration
 * and unregistration results that NsdRegistrationListener posts, and 5 reports an error text.
 * Unknown codes do nothing, and any throwable is printed rather than allowed to escape
 * handleMessage.
 */
package app.bridge;

import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import tmsdk.common.nsd.JalmeRexNsdServerCallback;

public class NsdHandler extends Handler{


    public final NsdService outer;

    public NsdHandler(NsdService outer,Looper looper) {
        super(looper);
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            AppLogger.warn("QQNSD","Msg:"+msg.what);
            NsdServiceInfo remote = null;
            switch (msg.what){

                case 0:
                    NsdService.start(outer);
                    break;
                case 2:
                    NsdService.stop(outer);
                    break;
                case 1:
                    // msg.obj must be a JalmeRexNsdServerCallback. afterCallbackSet runs only
                    // after the callback is stored.
                    NsdService.setCallback(outer,(JalmeRexNsdServerCallback)msg.obj);
                    NsdService.afterCallbackSet(outer);
                    break;
                case 3:
                    // Failure messages carry no obj, so remote stays null and arg1 holds the
                    // mapped NsdUtils error code. Success messages carry the service info and 0.
                    remote = msg.obj!=null?(NsdServiceInfo)msg.obj:null;
                    int result = msg.arg1;
                    if(NsdService.getCallback(outer)!=null){
                        NsdService.getCallback(outer).registerFinished(remote,result);
                    }
                    // The registration result is reported whether or not a callback is set.
                    StatReporter.getInstance().report(399326,String.valueOf(result));
                    break;
                case 4:
                    remote = msg.obj!=null?(NsdServiceInfo)msg.obj:null;
                    result = msg.arg1;
                    if(NsdService.getCallback(outer)!=null){
                        NsdService.getCallback(outer).unregisterFinished(remote,result);
                    }
                    break;
                case 5:
                    if(msg.obj!=null){
                        String e = (String) msg.obj;
                        StatReporter.getInstance().report(399327,e);
                    }
                    break;

            }
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
}
