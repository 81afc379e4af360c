/*
 * Sets up and drives the anchor-side live SDK through static methods. initSdk fills a LiveConfig
 * with device, version and license data and binds each service interface to a factory and a scope.
 * It then registers page module factories and view-builder maps per page type and points the room
 * page types at AnchorRoomActivity. Only after all of that does it call LiveCore.init. The
 * remaining methods read login and room data from the container returned by LyricManager's
 * getSource, mostly falling back to an empty string, or open the prepare page, the income page and
 * H5 dialogs.
 */
package app.live.room;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.ilive.LiveConfig;
import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.pages.room.AnchorRoomActivity;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.kaibo.openlive.view.H5Dialog;
import com.tencent.livesdk.servicefactory.ServiceScope;

import app.common.EnvFileStore;
import app.live.api.timer.DelayTask;
import app.service.hub.ServiceHub;
import app.live.api.lottie.LoadingService;
import app.live.api.log.LogService;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.qq.QqService;
import app.live.api.web.RoomControl;
import app.live.api.share.ShareService;
import app.live.api.bundle.Starter;
import app.sticker.StickerPanel;
import app.account.AccountManager;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.core.ServiceContainer;
import app.lyric.source.LyricSource;
import app.live.res.ThemeRes;
import live.sytato.anchor.AnchorListServiceFactory;
import live.sytato.anchor.SytaToAnchorListModule;
import live.sytato.anchor.SytaToAnchorListModuleFactory;
import live.sytato.anchor.SytaToAnchorListServiceApi;
import live.sytato.anchor.SytaToAnchorListServiceFactory;
import live.sytato.anchor.SytaToAnchorListView;
import live.sytato.anchor.SearchAnchorService;
import live.sytato.anchor.SearchAnchorServiceFactory;
import app.circle.request.DelegateHolder;
import app.circle.request.OpenLiveAuth;
import app.beauty.effect.BeautyEffects;
import app.beauty.effect.FilterEffects;
import app.beauty.effect.MagicEffects;
import app.live.component2.AnchorInfoComponentBuilder;
import app.live.component2.AudienceModuleFactory;
import app.live.component2.BizModulesFactory;
import app.live.component2.ChannelNameModuleFactory;
import app.live.component2.CrashReportFactory;
import app.live.component2.FollowManagerFactory;
import app.live.component2.LandscapeBizModulesFactory;
import app.live.component2.SytaToButtonBuilder;
import app.live.component2.SytaToComponentBuilder;
import app.live.component2.SytaToModuleFactory;
import app.live.component2.LiveProtocolBuilder;
import app.live.component2.LottieProviderFactory;
import app.live.component2.MiniCardBuilder;
import app.live.component2.ModuleFactory;
import e.n.e.accompany.AccompanyFactory;
import app.live.component2.PopularityComponentBuilder;
import app.live.component2.ProductListFactory;
import app.live.component2.ProtocolModuleFactory;
import app.live.component2.ReportServiceFactory;
import app.live.component2.ReporterFactory;
import app.live.component2.SelectLabelComponentBuilder;
import app.live.component2.ShareComponentBuilder;
import app.live.component2.StartButtonComponentBuilder;
import app.live.component2.StreamerComponentBuilder;
import app.live.component2.ViewerModuleFactory;
import app.live.component2.WebComponentBuilder;
import live.zalrizo.SytaToActionApi;
import live.zalrizo.SytaToActionServiceFactory;
import live.zalrizo.SytaToExitApi;
import live.zalrizo.SytaToExitServiceFactory;
import live.zalrizo.SytaToInvitationStateApi;
import live.zalrizo.SytaToInvitationStatePollerFactory;
import live.zalrizo.SytaToInviteApi;
import live.zalrizo.SytaToInviteServiceFactory;
import live.zalrizo.SytaToManager;
import live.zalrizo.SytaToManagerFactory;
import live.zalrizo.SytaToReplyService;
import live.zalrizo.SytaToReplyServiceFactory;
import live.zalrizo.SytaToShieldListener;
import live.zalrizo.SytaToShieldServiceFactory;
import live.zalrizo.LinkPkManager;
import live.zalrizo.LinkPkManagerFactory;
import live.zalrizo.LivePkInviteServiceApi;
import live.zalrizo.LivePkInviteServiceFactory;
import app.live.sdk.LiveCore;
import app.live.sdk.LiveStartParams;
import app.ui.accompany.AccompanyView;
import app.player.lyrics.LyricManager;
import app.kickout.KickOutView;
import app.live.ui.events.LabelComponent;
import app.sytato.api.SytaToPanel;
import app.live.core.framework.page.PageConfigBuilder;
import app.live.core.framework.component.PageComponentFactory;
import e.n.e.popularity.PopularityView;
import e.n.e.share.ShareView;
import e.n.e.view.ViewComponent;
import app.brivedor.BriveDorView;
import e.n.f.audience2.AudienceService;
import app.minicard.MiniCardListener;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import live.uicomponent.UIComponentRegistry;
import app.product.ProductUrlService;
import room.service2.VolumeService;
import app.videostate.res.WebViewLauncher;
import app.network.AppUtils2;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static methods, and a single static field, the registered-anchor flag below.
 */
public class LiveSdkLauncher {
    /**
     * Stays false until setRegisteredAnchor is called; within this class that setter is its only
     * writer, but being public and static it can be read from anywhere.
     */
    public static boolean registeredAnchor;

    /**
     * Must run before any live page opens. Every registration goes into config first and
     * LiveCore.init receives it last, so a service or page added after that call is not part of
     * this config. The auth delegate and login-info service are installed before anything else in
     * this method.
     */
    public static void initSdk(Application application, boolean offlineMode) {
        DelegateHolder.setDelegate(OpenLiveAuth.getInstance());
        // The live business login that LiveLoginSdk and OpenLiveAuth find with the host.
        ServiceRegistry.register(app.live.api.login.LoginInfoService.class, new app.lib.live.LiveLoginInfoService());
        // DeviceInfo2 must already be registered; a null result makes the next use throw
        // NullPointerException.
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        LiveConfig config = new LiveConfig();
        // Written with its full name because the imported ServiceRegistry is a different class.
        // This one builds the container that every addService call below fills.
        config.network = app.service.registry.ServiceRegistry.buildServiceContainer();
        config.sessionId = deviceInfo.getSessionId();
        config.versionName = AppUtils2.getVersionName();
        config.versionCode = AppUtils2.getVersionCode();
        // The same offlineMode flag is also handed to SytaToModuleFactory below.
        config.offlineMode = offlineMode;
        config.debugMode = false;
        config.sdkType = LiveConfig.SDKType.ANCHOR;
        config.reportEnabled = true;
        config.retryCount = deviceInfo.getRetryCount();
        config.screenWidth = deviceInfo.getScreenWidth();
        config.osVersion = deviceInfo.getOsVersion();
        config.model = deviceInfo.getGuid();
        config.appId = "lightsdk_videostarlive";
        config.channel = "videostarlive_main";
        // Also has a side effect: getLicensePath hands the file name and path to EnvFileStore.
        config.licensePath = getLicensePath(application);

        // service config
        config.network.addService(QqService.class, new ReportServiceFactory(), ServiceScope.Live);
        config.network.addService(ShareService.class, new ChannelNameModuleFactory(), ServiceScope.Live);
        config.network.addService(ServiceHub.class, new SytaToModuleFactory(offlineMode), ServiceScope.Live);
        config.network.addService(MiniCardListener.class, new FollowManagerFactory(), ServiceScope.Room);
        // ProductUrlService is the only User-scoped entry, and setEcommerceAuthenticated reads it
        // without a null check.
        config.network.addService(ProductUrlService.class, new ReporterFactory(), ServiceScope.User);
        // RoomControl is fetched from the container right after LiveCore.init, at the end of this
        // method.
        config.network.addService(RoomControl.class, new WebComponentBuilder(), ServiceScope.Live);
        config.network.addService(AudienceService.class, new ProductListFactory(), ServiceScope.Room);
        config.network.addService(DelayTask.class, new CrashReportFactory(), ServiceScope.Live);
        config.network.addService(UIComponentRegistry.class, new ModuleFactory(), ServiceScope.Live);
        config.network.addService(LogService.class, new ViewerModuleFactory(), ServiceScope.Live);
        config.network.addService(StickerPanel.class, new ProtocolModuleFactory(), ServiceScope.Room);
        // 连麦模块
        config.network.addService(SytaToAnchorListServiceApi.class, new SytaToAnchorListServiceFactory(), ServiceScope.Room);
        config.network.addService(SearchAnchorService.class, new SearchAnchorServiceFactory(), ServiceScope.Room);
        config.network.addService(SytaToAnchorListView.class, new AnchorListServiceFactory(), ServiceScope.Room);
        config.network.addService(SytaToAnchorListModule.class, new SytaToAnchorListModuleFactory(), ServiceScope.Room);
        config.network.addService(SytaToInviteApi.class, new SytaToInviteServiceFactory(), ServiceScope.Room);
        config.network.addService(SytaToExitApi.class, new SytaToExitServiceFactory(), ServiceScope.Room);
        config.network.addService(SytaToShieldListener.class, new SytaToShieldServiceFactory(), ServiceScope.Room);
        config.network.addService(SytaToReplyService.class, new SytaToReplyServiceFactory(), ServiceScope.Room);
        config.network.addService(SytaToActionApi.class, new SytaToActionServiceFactory(), ServiceScope.Room);
        config.network.addService(SytaToInvitationStateApi.class, new SytaToInvitationStatePollerFactory(), ServiceScope.Room);
        config.network.addService(SytaToManager.class, new SytaToManagerFactory(), ServiceScope.Room);

        // PK
        config.network.addService(LivePkInviteServiceApi.class, new LivePkInviteServiceFactory(), ServiceScope.Room);
        config.network.addService(LinkPkManager.class, new LinkPkManagerFactory(), ServiceScope.Room);

        config.network.addService(LoadingService.class,new LottieProviderFactory(), ServiceScope.Live);
        config.network.addService(VolumeService.class, new AudienceModuleFactory(), ServiceScope.Room);
        config.network.addService(Starter.class,null,ServiceScope.Live);
        // page config
        PageComponentFactory prepareComponent = buildPrepareComponents();
        config.reporter.registerPage(PageType.LIVE_PREPARE_TEMPLATE.value,buildPreparePage());
        PageComponentFactory anchorComponent = buildAnchorComponentMap();
        PageConfigBuilder anchorPage = buildAnchorRoomPage();
        config.reporter.registerComponent(PageType.LIVE_PREPARE_TEMPLATE.value,prepareComponent);
        config.reporter.registerComponent(PageType.LIVE_ROOM_ANCHOR.value,anchorComponent);
        config.reporter.registerPage(PageType.LIVE_ROOM_ANCHOR.value,anchorPage);
        PageConfigBuilder sytaToPage = buildLandscapeRoomPage();
        config.reporter.registerPage(PageType.LIVE_ROOM_LANDSCAPE.value,sytaToPage);
        // The start-live button opens the room page registered for its type.
        config.reporter.getPageClasses().put(PageType.LIVE_ROOM_ANCHOR.value, AnchorRoomActivity.class);
        // All three room page types open the same activity. The screen-anchor type has no page or
        // component entry in this method.
        config.reporter.getPageClasses().put(PageType.LIVE_ROOM_LANDSCAPE.value, AnchorRoomActivity.class);
        config.reporter.getPageClasses().put(PageType.LIVE_ROOM_SCREEN_ANCHOR.value, AnchorRoomActivity.class);
        // Comes after every service, page and activity entry is in place, because the config is
        // handed over here as it stands.
        LiveCore.init(application,config);
        // The web component takes its context and web options in onCreate; web pages and the
        // offline web packages need them before any room page asks for it.
        LyricManager.getInstance().getSource().get(RoomControl.class);
        // Added after init so the source container hears later login changes.
        LiveLoginManager.getInstance().addListener(LyricManager.getInstance().getSource());
    }

    /**
     * Builds a single-entry page config that maps the portrait anchor room type to
     * BizModulesFactory; initSdk registers it under the same key.
     */
    public static PageConfigBuilder buildAnchorRoomPage() {
        PageConfigBuilder pageConfig = new PageConfigBuilder();
        pageConfig.put(PageType.LIVE_ROOM_ANCHOR.value,new BizModulesFactory());
        return pageConfig;
    }



    /**
     * Registers builder classes rather than instances, each keyed by the view interface it
     * provides. A view with no entry gets no builder from this map.
     */
    public static PageComponentFactory buildAnchorComponentMap() {
        PageComponentFactory factory = new PageComponentFactory();
        // Each view gets its own builder; the accompany entry is built by the accompany manager.
        factory.register(AccompanyView.class,AccompanyFactory.class);
        factory.register(PopularityView.class,PopularityComponentBuilder.class);
        factory.register(PelraRiaComponent.class,SytaToButtonBuilder.class);
        factory.register(SytaToPanel.class,SytaToComponentBuilder.class);
        factory.register(AnchorInfoComponent.class,AnchorInfoComponentBuilder.class);
        factory.register(MiniCardComponent.class,MiniCardBuilder.class);
        factory.register(ShareView.class,ShareComponentBuilder.class);
        return factory;
    }

    /**
     * Prepare-page counterpart of buildAnchorRoomPage, mapping the prepare template type to
     * FenreRixBootModules.
     */
    public static PageConfigBuilder buildPreparePage() {
        PageConfigBuilder pageConfig = new PageConfigBuilder();
        pageConfig.put(PageType.LIVE_PREPARE_TEMPLATE.value,new app.live.component2.FenreRixBootModules());
        return pageConfig;
    }

    /**
     * Holds four view-to-builder pairs for the prepare page. As in the anchor map, the key is the
     * view interface and the value the builder class.
     */
    public static PageComponentFactory buildPrepareComponents() {
        PageComponentFactory factory = new PageComponentFactory();
        factory.register(ViewComponent.class,StreamerComponentBuilder.class);
        factory.register(KickOutView.class,StartButtonComponentBuilder.class);
        factory.register(BriveDorView.class,LiveProtocolBuilder.class);
        factory.register(LabelComponent.class,SelectLabelComponentBuilder.class);
        return factory;
    }

    /**
     * Returns the decimal user id, or an empty string when the container, LoginService2 or its
     * login info is missing, or when the id is not positive. For example, 12345 gives "12345" and
     * 0 gives "". The service is looked up again on each access instead of being kept in a local.
     */
    public static String getUserId() {
        LyricSource loginManager = LyricManager.getInstance().getSource();
        if (loginManager == null || loginManager.get(LoginService2.class) == null || loginManager.get(LoginService2.class).getLoginInfo() == null) {
            return "";
        }
        long userId = loginManager.get(LoginService2.class).getLoginInfo().userId;
        if (userId <= 0) {
            return "";
        }
        return String.valueOf(userId);
    }

    /**
     * Uses the same null chain as getUserId; a null or empty name both come back as an empty
     * string, so callers never get null.
     */
    public static String getUserName() {
        LyricSource loginManager = LyricManager.getInstance().getSource();
        if (loginManager == null || loginManager.get(LoginService2.class) == null || loginManager.get(LoginService2.class).getLoginInfo() == null) {
            return "";
        }
        String userName = loginManager.get(LoginService2.class).getLoginInfo().userName;
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        return userName;
    }

    /**
     * Returns the text of the current room's first rich title element. Returns an empty string
     * when room info is missing or the element list is null or empty.
     */
    public static String getFirstLabelName() {
        LyricSource container = LyricManager.getInstance().getSource();
        if (container == null || container.get(BizService.class) == null || container.get(BizService.class).getLiveRoomInfo() == null) {
            return "";
        }
        LiveRoomInfo liveRoomInfo = container.get(BizService.class).getLiveRoomInfo();
        // The null and size checks come first, so get(0) cannot go out of bounds.
        if (null != liveRoomInfo.richTitleElements && liveRoomInfo.richTitleElements.size() > 0) {
            return liveRoomInfo.richTitleElements.get(0).stringText;
        } else {
            return "";
        }
    }

    /**
     * Unlike the getters around it, this does not guard against a null source container, so
     * getSource must not return null here. It returns null when LoginService2 is absent, and
     * otherwise whatever getLoginInfo returns, which may itself be null.
     */
    public static LoginInfo getUserProfile() {
        LoginService2 loginService = LyricManager.getInstance().getSource().get(LoginService2.class);
        if(loginService == null){
            return null;
        }
        return loginService.getLoginInfo();
    }

    /**
     * Uses the same container lookup as getFirstLabelName. Returns the room's programId, or an
     * empty string when room info is missing or the id is null or empty.
     */
    public static String getProgramId() {
        LyricSource container = LyricManager.getInstance().getSource();
        if (container == null || container.get(BizService.class) == null || container.get(BizService.class).getLiveRoomInfo() == null) {
            return "";
        }
        String programId = container.get(BizService.class).getLiveRoomInfo().programId;
        if (TextUtils.isEmpty(programId)) {
            return "";
        }
        return programId;
    }

    @NonNull
    public static String getRoomId() {
        LyricSource container = LyricManager.getInstance().getSource();
        if (container == null || container.get(BizService.class) == null || container.get(BizService.class).getLiveRoomInfo() == null) {
            return "";
        }
        long roomId = container.get(BizService.class).getLiveRoomInfo().roomId;
        if (roomId <= 0) {
            return "";
        }
        return String.valueOf(roomId);
    }

    /**
     * Builds the report-params JSON string: device alverex, inner user id and base version name,
     * followed by any link-mic extra params. DeviceInfo2 must be registered, or the first call on
     * it throws.
     */
    public static String buildReportParams() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        String alverex = deviceInfo.getAlveRex();
        JSONObject jsonObject = new JSONObject();
        // The base fields are written first, so link-mic extra params with the same key overwrite
        // them. Without a SytaToManager, only the base fields are returned. On a JSONException,
        // the fields written so far are still returned.
        try {
            jsonObject.put("alverex", alverex);
            jsonObject.put("vuserid", AccountManager.getInstance().getInnerUserId());
            jsonObject.put("app_vr", AppUtils2.getBaseVersionName());
            // Fetched through getServices() rather than get(), and may be null, which the next
            // check handles.
            SytaToManager sytaToService = LyricManager.getInstance().getSource().getServices().get(SytaToManager.class);

            if (sytaToService == null) {
                return jsonObject.toString();
            }
            // getExtraParams must not return null, since its entry set is iterated directly. An
            // empty map leaves only the base fields.
            Map<String, String> items = sytaToService.getExtraParams();
            for (Map.Entry<String, String> item : items.entrySet()) {
                jsonObject.put(item.getKey(), item.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Registers the beauty, filter and magic effect plugins with the given context;
     * openPrepareLive calls this on every open.
     */
    public static void initPlugins(Context context) {
        BeautyEffects.register(context);
        FilterEffects.registerFilters(context);
        MagicEffects.registerMagic(context);
    }

    /**
     * Thin wrapper that attaches LiveCore to a context; releaseSdk below releases it.
     */
    public static void initLiveCore(Context context){
        LiveCore.attach(context);
    }

    public static void releaseSdk(Context context){
        LiveCore.release(context);
    }

    /**
     * Tags the start with a fixed source string, registers the effect plugins, then opens the
     * prepare template page with those params.
     */
    public static void openPrepareLive(Context context) {
        LiveStartParams prepareLive = new LiveStartParams();
        prepareLive.source = "qqlive_kaibo";
        initPlugins(context);
        LiveCore.openPage(context, PageType.LIVE_PREPARE_TEMPLATE.value,prepareLive);
    }

    /**
     * Opens a fixed income H5 address in the transparent-title web activity with the left title
     * button hidden. It launches through WebViewLauncher rather than startActivity.
     */
    public static void openIncomePage(Context context) {
        String incomeUrl = "https://income.example/video/h5/income.html?_wv=16777216";
        Intent intent = new Intent(context, TransparentTitleWebActivity.class);
        intent.putExtra("hide_title_left", true);
        intent.putExtra("url", incomeUrl);
        WebViewLauncher.startWebViewDefault(context, intent);
    }

    /**
     * Builds the landscape room page config, mapping its type to LandscapeBizModulesFactory.
     */
    public static PageConfigBuilder buildLandscapeRoomPage() {
        PageConfigBuilder pageConfig = new PageConfigBuilder();
        pageConfig.put(PageType.LIVE_ROOM_LANDSCAPE.value,new LandscapeBizModulesFactory());
        return pageConfig;
    }


    /**
     * Shortcut for openH5Dialog with the translucent theme.
     */
    public static void openH5Page(final Context context, String url, String params) {
        openH5Dialog(context, url, params, ThemeRes.translucent);
    }

    /**
     * Joins params with & when url already contains ?, otherwise with ?. For example, "page?a=1"
     * plus "b=2" gives "page?a=1&b=2", and "page" gives "page?b=2". An empty or null url opens
     * nothing, and params is appended as given, with no encoding.
     */
    public static void openH5Dialog(Context context, String url, String params, int theme) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("?")) {
            url = url + "&" + params;
        } else {
            url = url + "?" + params;
        }
        // Creates a new dialog on each call and loads the URL before showing it.
        H5Dialog h5Dialog = new H5Dialog(context, theme);
        h5Dialog.load(url);
        h5Dialog.show();
    }
    /**
     * Set from every anchor basic-info reply, before the account listeners hear of it.
     */
    public static void setRegisteredAnchor(boolean isRegisteredAnchor) {
        registeredAnchor = isRegisteredAnchor;
    }

    public static void setEcommerceAuthenticated(boolean isEcommerceAuthenticated) {
        // Requires a ProductUrlService, because the result of get is used without a check.
        ProductUrlService userService = LyricManager.getInstance().getSource().get(ProductUrlService.class);
        userService.setAvailable(isEcommerceAuthenticated);
    }

    /**
     * Returns the path of lightSDK_license.lic under the app's private files directory. The path
     * is built whether or not the file exists, and EnvFileStore.saveFile receives the file name
     * and that path before it is returned.
     */
    public static String getLicensePath(Context context){
        File licenseFile = new File(context.getFilesDir(), "lightSDK_license.lic");
        String path = licenseFile.getPath();
        EnvFileStore.saveFile(context,"lightSDK_license.lic",path);
        return path;
    }
}
