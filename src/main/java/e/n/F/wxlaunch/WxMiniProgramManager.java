/*
 * Launches a WeChat mini program from one shared, lazily created instance. launchMiniProgram
 * checks the target name and install status through isWeixinInstalled, then sends a launch
 * request. Both steps go through getApi, which creates and registers the IWXAPI once and caches it
 * in the api field.
 */
package e.n.F.wxlaunch;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.videolivekaibo.R;

import app.core.AppContext;
import app.common.observer.ListenerList;
import app.log.api.Logger2;
import toast.ui.ToastUtils;

public class WxMiniProgramManager {

    /**
     * This is read only when getApi first builds api, so any later change to it is ignored.
     */
    public String appId = "YOUR_WX_APP_ID";

    public IWXAPI api;

    public ListenerList<Object> callbacks = new ListenerList<>();


    private static class SingletonHolder {
        /**
         * The instance is created when getInstance first loads this holder, and class
         * initialization makes that happen once.
         */
        public static WxMiniProgramManager instance = new WxMiniProgramManager();
    }

    public static WxMiniProgramManager getInstance() {
        return SingletonHolder.instance;
    }

    // 打开微信小程序
    public boolean launchMiniProgram(String userName, String path, int miniprogramType) {
        // A null or empty userName, or a missing client, shows the failure toast and returns false
        // before any request is built.
        if (TextUtils.isEmpty(userName) || !isWeixinInstalled()) {
            ToastUtils.showResText(AppContext.getContext(), R.string.mini_program_launch_fail);
            return false;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        try {
            return getApi().sendReq(req);
        } catch (Throwable e) {
            Logger2.infoWithThrowable("WXLaunchMiniProgramManager", e, "sendReq error");
            return false;
        }
    }

    // 获取微信客户端安装情况
    public boolean isWeixinInstalled() {
        boolean isWxAppSupportAPI;
        IWXAPI api = getApi();
        isWxAppSupportAPI = api != null ? api.isWXAppInstalled() : false;
        Logger2.logInfo("WXLaunchMiniProgramManager", "isWeixinInstalled: " + isWxAppSupportAPI);
        return isWxAppSupportAPI;
    }

    public IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(AppContext.getContext(), appId);
            api.registerApp(appId);
        }
        return api;
    }

}
