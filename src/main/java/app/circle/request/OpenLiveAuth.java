/*
 * Looks up login services at call time and forwards two account actions.
 * registerUnregisterCallback logs in with LiveLoginManager's login info and reports the unregister
 * status. registerCallback asks the login service to recover the account. When the needed service
 * is missing, each reports failure -1 with a fixed message instead.
 */
package app.circle.request;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;

import app.core.factory.ObjectFactory;
import app.live.api.login.LoginInfoService;
import app.live.callback2.ActionCallback;
import app.live.callback2.ListenerRegistry;
import app.live.callback2.UnregisterCallback;
import app.login.LoginService2;
import app.player.lyrics.LyricManager;
import net.telmeza.ServiceRegistry;

/**
 *1、检查对应操作用户的注册状态。2、恢复注册
 */
public class OpenLiveAuth implements ListenerRegistry {

    /**
     * getInstance returns what this factory yields; AuthManagerHolder creates the instance.
     */
    public static final ObjectFactory<OpenLiveAuth> holder = new AuthManagerHolder();

    public static OpenLiveAuth getInstance() {
        return holder.get();
    }


    @Override
    public void registerUnregisterCallback(UnregisterCallback callback) {
        LoginInfoService loginService = ServiceRegistry.get(LoginInfoService.class);
        if (loginService == null) {
            callback.onFailure(-1, "检查注销状态失败，请重启APP后重试");
        } else {
            // UnregisterStatusCallback maps the returned LoginInfo's unregister status onto the
            // caller's callback.
            loginService.login(LiveLoginManager.getInstance().createLoginInfo(), new UnregisterStatusCallback(this, callback));
        }
    }

    @Override
    public void registerCallback(ActionCallback callback) {
        // Registered in the live SDK's user scope (ServiceRegistry.registerUserServices), not in the app's registry.
        app.login.LoginService2 loginService = LyricManager.getInstance().getSource().getService(app.login.LoginService2.class);
        // Same -1 fallback as above. Otherwise the result of recoverAccount is passed to the
        // ActionCallback.
        if (loginService == null) {
            callback.onFailure(-1, "撤回注销失败，请重启APP后重试");
        } else {
            loginService.recoverAccount(new UnregisterCallbackAdapter(this, callback));
        }
    }
}
