package e.app.ui.web.component;

import android.content.Context;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import java.util.List;
import java.util.Map;

import app.core.ServiceContainer;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.live.api.web.CookieInterceptor;
import app.live.api.web.RoomControl;
import app.provider.DownloaderFactory;
import app.session.AppSession;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

/**
 * Factory of the web component (RoomControl) for the live SDK's service table. Its BaseAdapter is
 * the host the web component reads: the SDK's services from the container it was made with, the
 * share handler and the extra cookies that a subclass adds.
 */
public abstract class WebComponentAdapter implements DownloaderFactory {

    public abstract class BaseAdapter implements RoomControl.ServiceProvider {
        public final ServiceContainer container;

        public BaseAdapter(ServiceContainer container) {
            this.container = container;
        }

        /** The handler of a page's share request. */
        public abstract RoomControl.ComponentConfig createShareHandler();

        public abstract void onShare(Map<String, String> params, Context context);

        /**
         * Cookies to set for url besides the login cookies the web component builds itself; a
         * subclass appends its own after calling this. The base has none to add.
         */
        public void addCookies(String url, List<String> cookies) {
        }

        @Override
        public LiveProxyInterface getLiveProxy() {
            return container.getService(LiveProxyInterface.class);
        }

        @Override
        public RoomControl.ComponentConfig getComponentConfig() {
            return createShareHandler();
        }

        @Override
        public ToastHelper getToast() {
            return container.getService(ToastHelper.class);
        }

        @Override
        public LoginInfo getLoginInfo() {
            LoginService2 loginService = container.getService(LoginService2.class);
            return loginService == null ? null : loginService.getLoginInfo();
        }

        @Override
        public Logger3 getLog() {
            return container.getService(Logger3.class);
        }

        @Override
        public AppSession getAppInfo() {
            return container.getService(AppSession.class);
        }

        @Override
        public ActivityTracker getActivityLifeService() {
            return container.getService(ActivityTracker.class);
        }

        @Override
        public CookieInterceptor getCookieInterceptor() {
            return new CookieInterceptor() {
                @Override
                public void intercept(String url, List<String> cookies) {
                    addCookies(url, cookies);
                }
            };
        }

        @Override
        public String getAppKey() {
            DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
            return deviceInfo == null ? "" : deviceInfo.getAppKey();
        }

        @Override
        public ReportService getReportService() {
            return container.getService(ReportService.class);
        }
    }
}
