package app.live.room;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.tencent.falco.base.downloader.service.DownLoadService;
import com.tencent.qqlive.modules.login.service.LoginService;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.wnsnetsdk.service.WnsMain;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import server.http.HttpServerStandIn;

/**
 * Test set-up for tests run with @Config(application = VideoLiteApplication.class): the start that
 * the app runs once the user has consented (HomeMessageHandler.onConsent), with the live SDK. Its
 * HTTP clients reach the app's servers through the loopback stand-in, set up as the JVM's proxy.
 */
public final class LiveSdkBoot {

    public static VideoLiteApplication start() {
        VideoLiteApplication app = bindServices();
        BusinessConfigKeys.userAuthorizationPdpa.setValue(true);
        app.initAsync();
        return app;
    }

    /** What the host does before the app runs: the HTTP stand-in as proxy, the manifest's services bound. */
    public static VideoLiteApplication bindServices() {
        HttpServerStandIn.startAndUse();
        VideoLiteApplication app = (VideoLiteApplication) RuntimeEnvironment.getApplication();
        VideoLiteApplication.initialized = false; // process state: a new process has not run the app's init yet
        e.n.E.a.g.a.guid.GuidManager.instance = null; // and has fetched no guid yet
        // As Android does for the manifest's service, a bind to the login service reaches its binder.
        LoginService loginService = Robolectric.buildService(LoginService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LoginService.class), loginService.onBind(null));
        // and a bind to the network SDK's service reaches its binder (the live servers' stand-in);
        // as on Android, unbinding does not report a disconnection.
        Shadows.shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        WnsMain wnsMain = Robolectric.buildService(WnsMain.class).create().get();
        ComponentName wns = new ComponentName(app, WnsMain.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(wns), wns, wnsMain.onBind(null));
        // The download service (DownLoadServiceClient binds it by its class) gets its own binder.
        DownLoadService downLoadService = Robolectric.buildService(DownLoadService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DownLoadService.class),
                new ComponentName(app, DownLoadService.class), downLoadService.onBind(null));
        return app;
    }
}
