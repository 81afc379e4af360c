/*
 * Supplies a share view with everything it needs through one object: device traits, login and
 * night-mode state, a logger, a toast helper, an HTTP client, QQ, Sina, login, share and report
 * services, and share content. ShareView.setEnvironment receives an implementation.
 */
package e.n.e.share;

import android.graphics.drawable.Drawable;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.net.HttpClient;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.image.loader.NetworkState;
import app.live.api.report.ReportService;
import app.session.AppSession;
import app.live.api.share.ShareService;
import app.live.api.toast.ToastHelper;
import live.uicomponent.UIComponentRegistry;
import app.live.api.share.ShareContent2;
import app.live.api.qq.QqService;
import app.live.base.lib.api.sina.SinaService;

public interface ShareEnvironment {

    ReportService getReport();

    boolean isTablet();

    float getDensity();


    int getPlatformId();

    int getVersionCode();

    NetworkState getNetworkState();


    boolean isLoggedIn();

    boolean isNightMode();


    ToastHelper getToast();

    /**
     * The channel is passed in so that each channel can receive its own content.
     */
    ShareContent2 getShareContent(ShareChannel shareChannel);

    UIComponentRegistry getUIComponentRegistry();

    ShareService getShareService();

    QqService getQqService();

    SinaService getSinaService();

    Logger3 getLogger();

    LoginService2 getLoginService();

    AppSession getAppInfo();

    HttpClient getHttpClient();

    Drawable getPlaceholderIcon();

}
