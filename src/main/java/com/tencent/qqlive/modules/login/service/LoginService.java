/*
 * Bound service that hands out the login binder and ties the shared LoginService2 instance to its
 * own lifecycle. onCreate fetches the instance and registers its alarm receiver, each bind or
 * rebind asks it to refresh a failed login, and onDestroy destroys it.
 */
package com.tencent.qqlive.modules.login.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import login.core.Logger2;
import app.login.service.LoginService2;
import app.login.service.LoginServiceAidl;
import app.login.service.LoginServiceBinder;

/**
 * 登录服务
 * 
 */
public class LoginService extends Service {
    /**
     * Created at construction with this service, before onCreate assigns loginManager.
     */
    public LoginServiceAidl.LoginServiceAidlStub serviceBinder = new LoginServiceBinder(this);
    public LoginService2 loginManager;
    // 服务初始化“创建”
    public LoginService() {
        Logger2.info("LoginService", "LoginService()");
    }
    // 获取服务持有的登录管理实例
    public static LoginService2 getLoginManager(LoginService service) {
        return service.loginManager;
    }
    // 服务绑定时调用
    @Override
    public IBinder onBind(Intent intent) {
        Logger2.formatDebug("LoginService", "onBind(intent=%s)", intent);
        // Relies on the platform calling onCreate before onBind, because loginManager is assigned
        // only there.
        loginManager.refreshLoginIfFailed();
        return serviceBinder;
    }
    // 服务创建时调用
    @Override
    public void onCreate() {
        Logger2.formatDebug("LoginService", "onCreate()", new Object[0]);
        super.onCreate();
        loginManager = LoginService2.getInstance(getApplicationContext());
        loginManager.registerAlarmReceiver();
    }
    // 服务销毁时调用
    @Override
    public void onDestroy() {
        super.onDestroy();
        loginManager.destroy();
        Logger2.formatDebug("LoginService", "onDestroy()", new Object[0]);
    }
    // 服务重新绑定时调用
    @Override
    public void onRebind(Intent intent) {
        Logger2.formatDebug("LoginService", "onRebind(intent=%s)", intent);
        loginManager.refreshLoginIfFailed();
    }
    // 服务解绑时调用
    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.formatDebug("LoginService", "onUnbind(intent=%s)", intent);
        // Returning true makes the platform call onRebind instead of onBind when clients bind
        // again, so the refresh in onRebind still runs.
        return true;
    }
}
