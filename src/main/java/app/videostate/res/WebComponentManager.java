/*
 * Holds the process-wide web component state: the host service provider, the app context and the
 * web client whose page is in front. onCreate configures the web SDK and registers a
 * CookieSyncCallback, so service results flow back into syncCookies. syncCookies builds login and
 * app cookies from the host's login and app info and lets the host's interceptor see them. It then
 * writes them into the web cookie store for .qq.com hosts and syncs. replantCookie runs that sync
 * again for the current cookie source's URL.
 */
package app.videostate.res;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import app.common.ByteUtil;
import app.common.DomainUtil;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.login.LoginInfo;
import app.live.api.toast.ToastHelper;
import app.live.api.web.CookieInterceptor;
import app.live.api.web.RoomControl;
import app.videostate.res.log.DebugLog;
import app.web.cgi.HttpCgiLoader;
import app.webview.DefaultWebViewProvider;
import soltavex.config.SoltaVexManager;
import soltavex.config.WebOptions;
import web.client.BaseWebClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WebComponentManager implements RoomControl {
    /**
     * Created eagerly in the static block, and getInstance returns this one object. setHost must
     * run before onCreate, because onCreate reads the host's log and app info.
     */
    public static WebComponentManager instance;

    static {
        instance = new WebComponentManager();
    }

    public Context context;
    public RoomControl.ServiceProvider host;
    /**
     * Web client whose URL replantCookie syncs again; a dialog sets it on resume and clears it on
     * pause.
     */
    public BaseWebClient cookieSource;

    public WebComponentManager() {
    }

    /**
     * Static bridge that CookieSyncCallback uses to pass service results to syncCookies.
     */
    public static void dispatchCookieSync(WebComponentManager manager, String url) {
        manager.syncCookies(url);
    }

    public static WebComponentManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public LiveProxyInterface getLiveProxy() {
        return host.getLiveProxy();
    }

    public RoomControl.ComponentConfig getWebSettings() {
        return host.getComponentConfig();
    }

    public ToastHelper getToastHelper() {
        return host.getToast();
    }

    public long getUin() {
        LoginInfo info = host.getLoginInfo();
        // Returns 0 when the host has no login info.
        return null == info ? 0 : info.uin;
    }

    public RoomControl.ServiceProvider getHost() {
        return host;
    }

    public void clearCookieSource() {
        cookieSource = null;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        DebugLog.init(host.getLog());

        // The context is cast to Application, so any other Context type throws ClassCastException
        // here.
        WebOptions.WebOptionsBuilder builder = new WebOptions.WebOptionsBuilder((Application) context);
        // Results that the web service reports come back through this callback into syncCookies.
        builder.setListener(new CookieSyncCallback(this));
        builder.setWebConfig(new DefaultWebViewProvider());
        builder.settings = new HttpCgiLoader();
        builder.setDownloadHandler(new ComponentFactory(this));
        builder.setVersion(host.getAppInfo().getVersionName(), host.getAppInfo().getVersionCode());
        SoltaVexManager.getInstance().init(builder.build());
    }

    @Override
    public void onDestroy() {
    }

    public void setHost(RoomControl.ServiceProvider host) {
        this.host = host;
    }

    public void setCookieSource(BaseWebClient cookieSource) {
        this.cookieSource = cookieSource;
    }

    public ActivityTracker getActivityLifeService() {
        return host.getActivityLifeService();
    }

    public final void syncCookies(String url) {
        Uri uri = Uri.parse(url);
        // only qq.com hosts receive the login cookies
        if (uri.getHost() != null && uri.getHost().endsWith(".qq.com")) {
            // The sync manager is created first so that CookieSyncManager.getInstance().sync() at
            // the end finds an instance.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            List<String> cookies = new ArrayList<>();
            buildCookies(url, cookies);
            // The host's interceptor gets the list before anything is written, so whatever the
            // list holds when it returns is what gets set; the count is logged only in that case.
            CookieInterceptor interceptor = host.getCookieInterceptor();
            if (null != interceptor) {
                interceptor.intercept(url, cookies);
                host.getLog().d("WebComponentManager", "cookie count: " + cookies.size());
            }

            for (String s : cookies) {
                cookieManager.setCookie(url, s);
            }

            // Expired entries are pruned after the new cookies are written, and then sync flushes
            // the store.
            cookieManager.removeExpiredCookie();

            CookieSyncManager.getInstance().sync();
        }
    }

    public final void buildCookies(String url, List<String> cookies) {
        // With no login info nothing is added, so syncCookies writes only what an interceptor puts
        // in the list.
        LoginInfo loginInfo = host.getLoginInfo();
        if (null != loginInfo) {
            long ilive_uin = loginInfo.uin;
            long ilive_tinyid = loginInfo.tinyId;
            // A zero tinyId falls back to the uin: uin 12345 with tinyId 0 gives
            // ilive_tinyid=12345.
            if (ilive_tinyid == 0) {
                ilive_tinyid = ilive_uin;
            }
            byte[] ilive_a2Data = loginInfo.a2;
            // A null a2 gives an empty value; otherwise its bytes go through ByteUtil.encode.
            String ilive_A2 = ilive_a2Data == null ? "" : ByteUtil.encode(ilive_a2Data);
            // A QQ login maps to 1 and a WX login to 0; any other login type leaves -1.
            int ilive_uid_type = -1;
            switch (loginInfo.loginType) {
                case QQ:
                    ilive_uid_type = 1;
                    break;
                case WX:
                    ilive_uid_type = 0;
                    break;
            }
            String originalId = loginInfo.originalId;
            String originalKey = loginInfo.originalKey;

            int versionCode = host.getAppInfo().getVersionCode();
            String versionName = host.getAppInfo().getVersionName();
            int clientType = host.getAppInfo().getClientType();
            int channelId = host.getAppInfo().getChannelId();
            String deviceId = host.getAppInfo().getDeviceId();
            String faceVerifyAppId = host.getAppInfo().getFaceVerifyAppId();

            String domain = DomainUtil.getDomain(url);
            // Every cookie shares this suffix, so for uin 12345 the entry is ilive_uin=12345
            // followed by the Domain taken from the URL and Path=/.
            String suffix = String.format(";Domain=%s;Path=/;", domain);
            cookies.add(String.format("%s=%s%s", "__client_exchange_appid", "", suffix));
            cookies.add(String.format(Locale.ROOT, "%s=%d%s", "ilive_uin", ilive_uin, suffix));
            cookies.add(String.format(Locale.ROOT, "%s=%d%s", "ilive_tinyid", ilive_tinyid, suffix));
            cookies.add(String.format(Locale.ROOT, "%s=%d%s", "versioncode", versionCode, suffix));
            cookies.add(String.format("%s=%s%s", "versionname", versionName, suffix));
            cookies.add(String.format(Locale.ROOT, "%s=%d%s", "__client_type", clientType, suffix));
            cookies.add(String.format("%s=%s%s", "ilive_a2", ilive_A2, suffix));
            cookies.add(String.format("%s=%s%s", "channel_id", channelId, suffix));
            cookies.add(String.format(Locale.ROOT, "%s=%d%s", "ilive_uid_type", ilive_uid_type, suffix));
            cookies.add(String.format("%s=%s%s", "ilive_deviceID", deviceId, suffix));
            cookies.add(String.format("%s=%s%s", "ilive_face_verify_appid", faceVerifyAppId, suffix));

            cookies.add(String.format("%s=%s%s", "originalId", originalId, suffix));
            cookies.add(String.format("%s=%s%s", "originalKey", originalKey, suffix));
        } else {
            host.getLog().i("WebComponentManager", "write cookie to qq.com, but loginInfo is null");
        }
    }

    @Override
    public void replantCookie() {
        // Nothing is synced without a cookie source or when its URL is empty; a dialog sets the
        // source when it resumes.
        if (cookieSource == null || TextUtils.isEmpty(cookieSource.getUrl())) {
            DebugLog.info("WebComponentManager", "unable condition");
            return;
        }
        DebugLog.info("WebComponentManager", "rePlantCookie");
        syncCookies(cookieSource.getUrl());
    }
}
