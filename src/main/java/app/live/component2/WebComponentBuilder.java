/*
 * Hosts the web component and handles its share requests and cookies. create() installs a new
 * WebShareAdapter as host of the WebComponentManager singleton and returns that singleton. A
 * page's share request, whether it arrives through onShare or through the WebShareCallbackAdapter
 * handler, ends in showShareDialog, which adds at most one share dialog fragment per activity.
 * addCookies extends the base cookie list with the account cookies that buildCookies scopes to the
 * page's domain.
 */
package app.live.component2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.graphics.drawable.Drawable;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.image.loader.NetworkState;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.qq.QqService;
import app.live.api.report.ReportService;
import app.live.api.share.ShareContent2;
import app.live.api.share.ShareService;
import app.live.api.toast.ToastHelper;
import app.live.base.lib.api.sina.SinaService;
import app.net.HttpClient;
import app.player.lyrics.LyricManager;
import app.session.AppSession;
import e.n.e.share.ShareEnvironment;
import live.uicomponent.UIComponentRegistry;
import app.live.api.web.RoomControl;
import app.common.DomainUtil;
import app.account.AccountManager;
import app.log.api.Logger2;
import app.core.ServiceContainer;
import app.videostate.res.WebComponentManager;
import app.share.dialog2.ShareDialogFragment;
import app.share.dialog2.ShareDialogPresenter;
import e.app.ui.web.component.WebComponentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebComponentBuilder extends WebComponentAdapter {
    /**
     * This is an inner, non-static class so that addCookies can call the outer builder's
     * buildCookies. Its constructor passes the ServiceContainer from create() on to BaseAdapter.
     */
    class WebShareAdapter extends BaseAdapter {
        /**
         * Static bridge that lets WebShareCallbackAdapter, a separate top-level class, reach the
         * private showShareDialog; the raw Map is passed on as it is.
         */
        public static void dispatchShare(WebShareAdapter shareAdapter, Map params, Context context) {
            shareAdapter.showShareDialog(params, context);
        }

        /**
         * Shows the share dialog only for a FragmentActivity context; any other context is logged
         * and ignored. If a fragment tagged BaseWebComponentAdapter already exists, the request is
         * dropped, so tapping share twice shows only one dialog.
         */
        private void showShareDialog(Map<String, String> params, Context context) {
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager.findFragmentByTag("BaseWebComponentAdapter") != null) {
                    Logger2.logVerbose("BaseWebComponentAdapter", "already show share dialog");
                } else {
                    ShareParams shareParams = new ShareParams(params);
                    ShareDialogPresenter presenter = new ShareDialogPresenter();
                    ShareDialogFragment instance = new ShareDialogFragment();
                    // The presenter receives the values of WX, WX_FRIENDS, QQ, QZONE and LINK ORed
                    // into a single channel mask.
                    presenter.setup(instance, shareParams, ShareChannel.WX.getValue() | ShareChannel.WX_FRIENDS.getValue() | ShareChannel.QQ.getValue() | ShareChannel.QZONE.getValue() | ShareChannel.LINK.getValue());
                    instance.setListener(presenter);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("transparent", false);
                    bundle.putBoolean("anim", true);
                    bundle.putLong("auto_dismiss_interval", 5000);
                    bundle.putBoolean("dialog_canelable", true);
                    instance.setArguments(bundle);
                    if (fragmentManager.findFragmentByTag("BaseWebComponentAdapter") == null) {
                        // commitAllowingStateLoss avoids the exception a plain commit throws after
                        // the activity has saved its state, at the cost of the dialog possibly not
                        // being restored.
                        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                        beginTransaction.add(instance, "BaseWebComponentAdapter");
                        beginTransaction.commitAllowingStateLoss();
                    }
                }
            } else {
                String str = "BaseWebComponentAdapter";
                Logger2.logVerbose(str, "wrong context:" + context);
            }
        }

        public WebShareAdapter(ServiceContainer serviceContainer) {
            super(serviceContainer);
        }

        /**
         * The share dialog's environment for a page's share request: the page's params give the
         * content (the same for every channel), the adapter's container the services. The device
         * values are the fixed ones of the room's share environment (ShareAdapter).
         */
        class ShareParams implements ShareEnvironment {
            public final Map<String, String> params;

            public ShareParams(Map<String, String> params) {
                this.params = params;
            }

            @Override
            public ShareContent2 getShareContent(ShareChannel shareChannel) {
                // Each field is read from the page's params by key (title, content, imageUrl,
                // url). A key the page did not send leaves that field null, and roomId is never
                // set here.
                ShareContent2 content = new ShareContent2();
                content.title = params.get("title");
                content.description = params.get("content");
                content.imageUrl = params.get("imageUrl");
                content.targetUrl = params.get("url");
                return content;
            }

            /**
             * Services come from the container the adapter was created with and are looked up on
             * each call.
             */
            @Override
            public ReportService getReport() {
                return container.getService(ReportService.class);
            }

            @Override
            public UIComponentRegistry getUIComponentRegistry() {
                return container.getService(UIComponentRegistry.class);
            }

            @Override
            public ShareService getShareService() {
                return container.getService(ShareService.class);
            }

            @Override
            public QqService getQqService() {
                return container.getService(QqService.class);
            }

            @Override
            public SinaService getSinaService() {
                return container.getService(SinaService.class);
            }

            @Override
            public Logger3 getLogger() {
                return container.getService(Logger3.class);
            }

            @Override
            public LoginService2 getLoginService() {
                return container.getService(LoginService2.class);
            }

            @Override
            public AppSession getAppInfo() {
                return container.getService(AppSession.class);
            }

            @Override
            public ToastHelper getToast() {
                return container.getService(ToastHelper.class);
            }

            @Override
            public NetworkState getNetworkState() {
                return container.getService(NetworkState.class);
            }

            @Override
            public HttpClient getHttpClient() {
                return container.getService(HttpClient.class);
            }

            @Override
            public boolean isTablet() {
                return false;
            }

            @Override
            public float getDensity() {
                return -1.0f;
            }

            @Override
            public int getPlatformId() {
                return 0;
            }

            @Override
            public int getVersionCode() {
                return 0;
            }

            @Override
            public boolean isLoggedIn() {
                return false;
            }

            @Override
            public boolean isNightMode() {
                return true;
            }

            @Override
            public Drawable getPlaceholderIcon() {
                return null;
            }
        }

        /**
         * Each call returns a new handler tied to this adapter.
         */
        @Override
        public RoomControl.ComponentConfig createShareHandler() {
            return new WebShareCallbackAdapter(this);
        }

        /**
         * Takes the same path as the handler returned above, without going through the static
         * bridge.
         */
        @Override
        public void onShare(Map<String, String> params, Context context) {
            showShareDialog(params, context);
        }

        @Override
        public app.login.LoginService2 getAccountService() {
            // the account service is the signed-in user's (user scope), not the live level's
            return LyricManager.getInstance().getUserServices().getService(app.login.LoginService2.class);
        }

        /**
         * Base cookies are added first and this builder's account cookies for the page come after
         * them. Nothing is added when buildCookies returns null or an empty list.
         */
        @Override
        public void addCookies(String url, List<String> list) {
            super.addCookies(url, list);
            List<String> cookies = WebComponentBuilder.this.buildCookies(url);
            if (cookies != null && !cookies.isEmpty()) {
                list.addAll(cookies);
            }
        }
    }

    /**
     * Each call swaps in a new WebShareAdapter as the singleton's host; the returned component is
     * the same shared instance every time.
     */
    @Override
    public LiveComponent create(ServiceContainer serviceContainer) {
        WebComponentManager instance = WebComponentManager.getInstance();
        instance.setHost(new WebShareAdapter(serviceContainer));
        return instance;
    }

    // Turns the account cookie string into per-cookie entries scoped to the page's domain.
    @VisibleForTesting
    public List<String> buildCookies(String url) {
        // A null or empty url returns null, as does any domain other than the fixed base domain or
        // one of its subdomains. Because the endsWith check includes the dot, a host that merely
        // ends in the same letters without a dot is rejected.
        if (!TextUtils.isEmpty(url)) {
            String domain = DomainUtil.getDomain(url);
            if (!TextUtils.isEmpty(domain) && (domain.equals("qq.com") || domain.endsWith(".qq.com"))) {
                String str = ";Path=/;";
                // Suffix added to every cookie; for domain d it is ;Domain=d;Path=/;
                String str2 = ";Domain=" + domain + str;
                String cookies = AccountManager.getInstance().getCookieString();
                if (TextUtils.isEmpty(cookies)) {
                    return null;
                }
                // Splitting on semicolons gives one entry per cookie. With domain d, "a=1; b=2"
                // becomes "a=1;Domain=d;Path=/;" and " b=2;Domain=d;Path=/;", keeping the leading
                // space. A trailing semicolon adds no empty entry.
                if (cookies.contains(";")) {
                    List<String> list = new ArrayList<>();
                    for (String str3 : cookies.split(";")) {
                        list.add(str3 + str2);
                    }
                    return list;
                }
            }
        }
        return null;
    }
}
