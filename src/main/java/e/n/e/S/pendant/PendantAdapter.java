/*
 * Each pendant host method forwards to a single service. App services supply the feature toggle,
 * logger, toast, report service, activity runner and the proxy's action runner. Room services
 * supply room control and volume, and user services supply login. The shared WebComponentManager
 * instance holds the cookie source. The anchor uin and room id both read live info from
 * PendantBuilder's cached field, so initService must have run first.
 */
package e.n.e.S.pendant;

import android.app.Activity;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.live.api.web.RoomControl;
import app.host.service.ActivityRunner;
import app.host.service.FeatureToggle;
import app.service.hub.ActionRunner;
import app.service.hub.ServiceHub;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.pendant.ui.PendantHost;
import room.service2.VolumeService;
import app.videostate.res.WebComponentManager;
import web.client.BaseWebClient;

/**
 * Routes pendant host calls to the app, room and account services through the builder. Anchor and
 * room ids come from the GiftResService that PendantBuilder caches.
 */
public class PendantAdapter implements PendantHost {

    public final PendantBuilder builder;

    public PendantAdapter(PendantBuilder pendantBuilder) {
        builder = pendantBuilder;
    }

    @Override
    public void setOnTop(boolean flag) {
        // The flag goes straight to the app FeatureToggle's setEnabled, and no state is kept in
        // this adapter.
        builder.getAppServices().getService(FeatureToggle.class).setEnabled(flag);
    }

    @Override
    public void release() {
        builder.getRoomServices().getService(RoomControl.class).replantCookie();
    }

    @Override
    public long getAnchorUin() {
        // This reads through the service cached at build time. If that service or its live info is
        // null, the call ends in a NullPointerException.
        return PendantBuilder.getPendantService(builder).getLiveInfo().anchorInfo.uin;
    }

    @Override
    public Logger3 getLogger() {
        return builder.getAppServices().getService(Logger3.class);
    }

    @Override
    public void hidePendant() {
        WebComponentManager.getInstance().clearCookieSource();
    }

    @Override
    public void setGiftListener(BaseWebClient basewebclient) {
        // Stores the web client as the cookie source of the shared WebComponentManager instance,
        // and hidePendant clears that source again.
        WebComponentManager.getInstance().setCookieSource(basewebclient);
    }

    @Override
    public void runAfterLogin(Activity activity, Runnable runnable) {
        // The activity and runnable are handed together to the app ActivityRunner, which decides
        // when the runnable executes.
        builder.getAppServices().getService(ActivityRunner.class).runInActivity(activity, runnable);
    }

    @Override
    public ReportService getPendantConfig() {
        return builder.getAppServices().getService(ReportService.class);
    }

    @Override
    public VolumeService getPendantManager() {
        return builder.getRoomServices().getService(VolumeService.class);
    }

    @Override
    public ToastHelper getToast() {
        return builder.getAppServices().getService(ToastHelper.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return builder.getUserServices().getService(LoginService2.class);
    }

    @Override
    public ServiceHub getPendantData() {
        return builder.getAppServices().getService(ServiceHub.class);
    }

    @Override
    public ActionRunner getActionHelper() {
        // The action runner is not a registered service of its own. It is taken from the app's
        // LiveProxyInterface on each call.
        return builder.getAppServices().getService(LiveProxyInterface.class).getActionRunner();
    }

    @Override
    public long getRoomId() {
        return PendantBuilder.getPendantService(builder).getLiveInfo().roomInfo.roomId;
    }
}
