package app.live.api.web;

import android.content.Context;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.live.api.LiveComponent;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.login.LoginService2;
import app.session.AppSession;

import java.util.Map;

/**
 * The live SDK's web component: sets up the web view stack with the host's services and writes
 * the login cookies into pages that are opened.
 */
public interface RoomControl extends LiveComponent {

    /**
     * Writes the login cookies again for the page that is showing now.
     */
    void replantCookie();

    /**
     * The host services the web component reads; set on the component before onCreate.
     */
    interface ServiceProvider {
        LiveProxyInterface getLiveProxy();

        ComponentConfig getComponentConfig();

        ToastHelper getToast();

        LoginInfo getLoginInfo();

        Logger3 getLog();

        AppSession getAppInfo();

        ActivityTracker getActivityLifeService();

        /**
         * May return null: then the built cookies are written as they are.
         */
        CookieInterceptor getCookieInterceptor();

        String getAppKey();

        ReportService getReportService();

        /**
         * The account service of the page's account actions (SMS code, account cancellation).
         */
        LoginService2 getAccountService();
    }

    /**
     * What the host does when a page asks to share.
     */
    interface ComponentConfig {
        void onShare(Map<String, String> params, Context context);
    }
}
