/*
 * Service-side binder implementation that hands each registerCallback and unregisterCallback call,
 * with the callback as received, to the login manager obtained from the given LoginService.
 */
package app.login.service;

import android.os.RemoteException;

import com.tencent.qqlive.modules.login.service.LoginService;

public class LoginServiceBinder extends LoginServiceAidl.LoginServiceAidlStub {

    public final LoginService service;

    public LoginServiceBinder(LoginService service) {
        this.service = service;
    }

    @Override
    public void registerCallback(LoginServiceCallbackAidl callback) throws RemoteException {
        LoginService.getLoginManager(service).registerCallback(callback);
    }

    @Override
    public void unregisterCallback(LoginServiceCallbackAidl callback) throws RemoteException {
        LoginService.getLoginManager(service).unregisterCallback(callback);
    }
}
