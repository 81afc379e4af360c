package e.n.g.a.module;

import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;
import com.tencent.kaibo.openlive.livemodule.LiveSytaToModule;

import app.log.api.Logger2;
import e.n.f.userinfo.UserInfoService;
import app.lib.host.live.component.CustomSytaToComponent;

public class SytaToUserInfoCallback implements UserInfoService.UserInfoCallback {
    public final LiveSytaToModule module;

    public SytaToUserInfoCallback(LiveSytaToModule module) {
        this.module = module;
    }

    /**
     * This mutates the incoming object: audienceCount is overwritten with the module's count
     * before logging and forwarding. The view must implement CustomSytaToComponent.
     */
    @Override
    public void onUserInfo(UserInfo userInfo) {
        userInfo.audienceCount = LiveSytaToModule.getUserService(module).getAudienceCount();
        Logger2.debug(LiveSytaToModule.getTag(), userInfo.toString());
        ((CustomSytaToComponent) module.sytaToView).setChallengerInfo(userInfo);
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void onError(boolean b, int i, String s) {

    }
}
