package app.live.room;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.ilive.LiveConfig;
import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.kaibo.openlive.view.H5Dialog;
import com.tencent.livesdk.servicefactory.ServiceScope;

import app.common.EnvFileStore;
import app.live.api.timer.DelayTask;
import app.service.hub.ServiceHub;
import app.base.lib.api.loading.LoadingService;
import app.base.lib.api.log.LogService;
import app.base.lib.api.login.LoginInfo;
import app.base.lib.api.login.LoginService;
import app.base.lib.api.report.ReportService;
import app.base.lib.api.room.RoomControl;
import app.live.api.share.ShareService;
import app.live.api.bundle.Starter;
import app.sticker.StickerPanel;
import app.account.AccountManager;
import app.common.base.service.host.DeviceInfo;
import net.telmeza.ServiceRegistry;
import app.core.ServiceContainer;
import app.framework.context.LoginManager;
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
import app.live.component2.NullComponentBuilder;
import app.live.component2.PopularityComponentBuilder;
import app.live.room.factory.PrepareBizModulesFactory;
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
import app.sdk.LiveCore;
import app.sdk.LiveStartParams;
import app.ui.accompany.AccompanyView;
import app.player.lyrics.LyricManager;
import app.kickout.KickOutView;
import app.sdk.label.LabelComponent;
import app.sytato.api.SytaToPanel;
import app.sdk.page.builder.PageConfigBuilder;
import app.sdk.page.component.ComponentFactory;
import e.n.e.popularity.PopularityView;
import e.n.e.share.ShareView;
import e.n.e.view.ViewComponent;
import app.brivedor.BriveDorView;
import e.n.f.audience2.AudienceService;
import app.minicard.MiniCardListener;
import app.service.room.BizService;
import app.service.room.model.LiveRoomInfo;
import live.uicomponent.UIComponentRegistry;
import app.service.user.UserService;
import room.service2.VolumeService;
import app.videostate.res.WebViewLauncher;
import app.tools.version.AppUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveSdkLauncher {
    public static boolean registeredAnchor;

    /**
     * Everything is registered on config before LiveCore.init receives it, so any new service or
     * page entry has to be added above that call.
     */
    public static void initSdk(Application application, boolean offlineMode) {
        DelegateHolder.setDelegate(OpenLiveAuth.getInstance());
        // Requires a DeviceInfo in the registry, because its getters are called directly.
        DeviceInfo deviceInfo = ServiceRegistry.get(DeviceInfo.class);
        LiveConfig config = new LiveConfig();
        config.a = deviceInfo.getSessionId();
        config.g = AppUtils.getVersionName();
        config.h = AppUtils.getVersionCode();
        // The same offlineMode flag is also handed to SytaToModuleFactory below.
        config.k = offlineMode;
        config.l = false;
        config.o = LiveConfig.SDKType.ANCHOR;
        config.m = true;
        config.i = deviceInfo.getRetryCount();
        config.e = deviceInfo.getScreenWidth();
        config.d = deviceInfo.getOsVersion();
        config.n = deviceInfo.getModel();
        config.t = "lightsdk_videostarlive";
        config.u = "videostarlive_main";
        // Also records the license path through EnvFileStore as a side effect.
        config.v = getLicensePath(application);

        // service config
        config.w.a(ReportService.class, new ReportServiceFactory(), ServiceScope.Live);
        config.w.a(ShareService.class, new ChannelNameModuleFactory(), ServiceScope.Live);
        config.w.a(ServiceHub.class, new SytaToModuleFactory(offlineMode), ServiceScope.Live);
        config.w.a(MiniCardListener.class, new FollowManagerFactory(), ServiceScope.Room);
        config.w.a(UserService.class, new ReporterFactory(), ServiceScope.User);
        config.w.a(RoomControl.class, new WebComponentBuilder(), ServiceScope.Live);
        config.w.a(AudienceService.class, new ProductListFactory(), ServiceScope.Room);
        config.w.a(DelayTask.class, new CrashReportFactory(), ServiceScope.Live);
        config.w.a(UIComponentRegistry.class, new ProtocolModuleFactory(), ServiceScope.Live);
        config.w.a(LogService.class, new ViewerModuleFactory(), ServiceScope.Live);
        config.w.a(StickerPanel.class, new ModuleFactory(), ServiceScope.Room);
        // 连麦模块
        config.w.a(SytaToAnchorListServiceApi.class, new SytaToAnchorListServiceFactory(), ServiceScope.Room);
        config.w.a(SearchAnchorService.class, new SearchAnchorServiceFactory(), ServiceScope.Room);
        config.w.a(SytaToAnchorListView.class, new AnchorListServiceFactory(), ServiceScope.Room);
        config.w.a(SytaToAnchorListModule.class, new SytaToAnchorListModuleFactory(), ServiceScope.Room);
        config.w.a(SytaToInviteApi.class, new SytaToInviteServiceFactory(), ServiceScope.Room);
        config.w.a(SytaToExitApi.class, new SytaToExitServiceFactory(), ServiceScope.Room);
        config.w.a(SytaToShieldListener.class, new SytaToShieldServiceFactory(), ServiceScope.Room);
        config.w.a(SytaToReplyService.class, new SytaToReplyServiceFactory(), ServiceScope.Room);
        config.w.a(SytaToActionApi.class, new SytaToActionServiceFactory(), ServiceScope.Room);
        config.w.a(SytaToInvitationStateApi.class, new SytaToInvitationStatePollerFactory(), ServiceScope.Room);
        config.w.a(SytaToManager.class, new SytaToManagerFactory(), ServiceScope.Room);

        // PK
        config.w.a(LivePkInviteServiceApi.class, new LivePkInviteServiceFactory(), ServiceScope.Room);
        config.w.a(LinkPkManager.class, new LinkPkManagerFactory(), ServiceScope.Room);

        config.w.a(LoadingService.class,new LottieProviderFactory(), ServiceScope.Live);
        config.w.a(VolumeService.class, new AudienceModuleFactory(), ServiceScope.Room);
        config.w.a(Starter.class,null,ServiceScope.Live);
        // page config
        ComponentFactory prepareComponent = buildPrepareComponents();
        // Prepare and anchor pages each get a page config and a component factory under the same
        // key. The landscape page gets only a page config.
        config.x.a(PageType.LIVE_PREPARE_TEMPLATE.value,buildPreparePage());
        ComponentFactory anchorComponent = buildAnchorComponentMap();
        PageConfigBuilder anchorPage = buildAnchorRoomPage();
        config.x.a(PageType.LIVE_PREPARE_TEMPLATE.value,prepareComponent);
        config.x.a(PageType.LIVE_ROOM_ANCHOR.value,anchorComponent);
        config.x.a(PageType.LIVE_ROOM_ANCHOR.value,anchorPage);
        PageConfigBuilder sytaToPage = buildLandscapeRoomPage();
        config.x.a(PageType.LIVE_ROOM_LANDSCAPE.value,sytaToPage);
        LiveCore.init(application,config);
    }

    public static PageConfigBuilder buildAnchorRoomPage() {
        PageConfigBuilder pageConfig = new PageConfigBuilder();
        pageConfig.put(PageType.LIVE_ROOM_ANCHOR.value,new BizModulesFactory());
        return pageConfig;
    }



    public static ComponentFactory buildAnchorComponentMap() {
        ComponentFactory factory = new ComponentFactory();
        // AccompanyView is bound to NullComponentBuilder, while the other views each get their own
        // builder.
        factory.register(AccompanyView.class,NullComponentBuilder.class);
        factory.register(PopularityView.class,PopularityComponentBuilder.class);
        factory.register(PelraRiaComponent.class,SytaToButtonBuilder.class);
        factory.register(SytaToPanel.class,SytaToComponentBuilder.class);
        factory.register(AnchorInfoComponent.class,AnchorInfoComponentBuilder.class);
        factory.register(MiniCardComponent.class,MiniCardBuilder.class);
        factory.register(ShareView.class,ShareComponentBuilder.class);
        return factory;
    }

    public static PageConfigBuilder buildPreparePage() {
        PageConfigBuilder pageConfig = new PageConfigBuilder();
        pageConfig.put(PageType.LIVE_PREPARE_TEMPLATE.value,new PrepareBizModulesFactory());
        return pageConfig;
    }

    public static ComponentFactory buildPrepareComponents() {
        ComponentFactory factory = new ComponentFactory();
        factory.register(ViewComponent.class,StreamerComponentBuilder.class);
        factory.register(KickOutView.class,StartButtonComponentBuilder.class);
        factory.register(BriveDorView.class,LiveProtocolBuilder.class);
        factory.register(LabelComponent.class,SelectLabelComponentBuilder.class);
        return factory;
    }

    /**
     * Never returns null. A missing login, missing login info or non-positive id all give an empty
     * string.
     */
    public static String getUserId() {
        LoginManager loginManager = LyricManager.getInstance().getSource();
        if (loginManager == null || loginManager.get(LoginService.class) == null || loginManager.get(LoginService.class).getLoginInfo() == null) {
            return "";
        }
        long userId = loginManager.get(LoginService.class).getLoginInfo().userId;
        if (userId <= 0) {
            return "";
        }
        return String.valueOf(userId);
    }

    /**
     * Returns an empty string rather than null when there is no login or the name is empty.
     */
    public static String getUserName() {
        LoginManager loginManager = LyricManager.getInstance().getSource();
        if (loginManager == null || loginManager.get(LoginService.class) == null || loginManager.get(LoginService.class).getLoginInfo() == null) {
            return "";
        }
        String userName = loginManager.get(LoginService.class).getLoginInfo().userName;
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        return userName;
    }

    /**
     * Only the first rich title is used. A null or empty list gives an empty string, but a null
     * text on that title is returned as is.
     */
    public static String getFirstLabelName() {
        ServiceContainer container = LyricManager.getInstance().getSource();
        if (container == null || container.get(BizService.class) == null || container.get(BizService.class).getLiveRoomInfo() == null) {
            return "";
        }
        LiveRoomInfo liveRoomInfo = container.get(BizService.class).getLiveRoomInfo();
        if (null != liveRoomInfo.richTitles && liveRoomInfo.richTitles.size() > 0) {
            return liveRoomInfo.richTitles.get(0).text;
        } else {
            return "";
        }
    }

    /**
     * Returns null when no LoginService is registered, otherwise whatever getLoginInfo returns.
     */
    public static LoginInfo getUserProfile() {
        LoginService loginService = LyricManager.getInstance().getSource().get(LoginService.class);
        if(loginService == null){
            return null;
        }
        return loginService.getLoginInfo();
    }

    public static String getRoomTitle() {
        ServiceContainer container = LyricManager.getInstance().getSource();
        if (container == null || container.get(BizService.class) == null || container.get(BizService.class).getLiveRoomInfo() == null) {
            return "";
        }
        String roomTitle = container.get(BizService.class).getLiveRoomInfo().roomTitle;
        if (TextUtils.isEmpty(roomTitle)) {
            return "";
        }
        return roomTitle;
    }

    /**
     * A missing room or a room id of 0 or less gives an empty string, which keeps the NonNull
     * contract.
     */
    @NonNull
    public static String getRoomId() {
        ServiceContainer container = LyricManager.getInstance().getSource();
        if (container == null || container.get(BizService.class) == null || container.get(BizService.class).getLiveRoomInfo() == null) {
            return "";
        }
        long roomId = container.get(BizService.class).getLiveRoomInfo().roomId;
        if (roomId <= 0) {
            return "";
        }
        return String.valueOf(roomId);
    }

    public static String buildReportParams() {
        DeviceInfo deviceInfo = ServiceRegistry.get(DeviceInfo.class);
        String alverex = deviceInfo.getQimei();
        JSONObject jsonObject = new JSONObject();
        // The base fields are written first, so link-mic extra params with the same key overwrite
        // them. Without a SytaToManager, only the base fields are returned. On a JSONException,
        // the fields written so far are still returned.
        try {
            // With org.json, putting a null value removes the key, so a null id is simply absent
            // from the output.
            jsonObject.put("alverex", alverex);
            jsonObject.put("vuserid", AccountManager.getInstance().getInnerUserId());
            jsonObject.put("app_vr", AppUtils.getBaseVersionName());
            SytaToManager sytaToService = LyricManager.getInstance().getSource().getServices().get(SytaToManager.class);

            if (sytaToService == null) {
                return jsonObject.toString();
            }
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
     * Registers beauty, filter and magic effects. openPrepareLive calls this on every open.
     */
    public static void initPlugins(Context context) {
        BeautyEffects.register(context);
        FilterEffects.registerFilters(context);
        MagicEffects.registerMagic(context);
    }

    public static void initLiveCore(Context context){
        LiveCore.attach(context);
    }

    public static void releaseSdk(Context context){
        LiveCore.release(context);
    }

    public static void openPrepareLive(Context context) {
        LiveStartParams prepareLive = new LiveStartParams();
        prepareLive.source = "qqlive_kaibo";
        // Effects must be registered before the prepare page opens, so this stays ahead of
        // openPage.
        initPlugins(context);
        LiveCore.openPage(context, PageType.LIVE_PREPARE_TEMPLATE.value,prepareLive);
    }

    public static void openIncomePage(Context context) {
        String incomeUrl = "https://income.example/video/h5/income.html?_wv=16777216";
        Intent intent = new Intent(context, TransparentTitleWebActivity.class);
        // Building the Intent alone opens nothing; WebViewLauncher starts it.
        intent.putExtra("hide_title_left", true);
        intent.putExtra("url", incomeUrl);
        WebViewLauncher.startWebViewDefault(context, intent);
    }

    public static PageConfigBuilder buildLandscapeRoomPage() {
        PageConfigBuilder pageConfig = new PageConfigBuilder();
        pageConfig.put(PageType.LIVE_ROOM_LANDSCAPE.value,new LandscapeBizModulesFactory());
        return pageConfig;
    }


    public static void openH5Page(final Context context, String url, String params) {
        // Same as openH5Dialog, using the translucent theme.
        openH5Dialog(context, url, params, ThemeRes.translucent);
    }

    public static void openH5Dialog(Context context, String url, String params, int theme) {
        // An empty url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Uses "&" when the url already has a query, otherwise "?". For example, "a.html?x=1" with
        // "y=2" gives "a.html?x=1&y=2". params is appended raw, so it must already be encoded. A
        // null params appends the text "null", and an empty one leaves a trailing separator.
        if (url.contains("?")) {
            url = url + "&" + params;
        } else {
            url = url + "?" + params;
        }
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

    public static void setUserMuted(boolean isMyVocalMuted) {
        // Requires a UserService, because the result of get is used without a check.
        UserService userService = LyricManager.getInstance().getSource().get(UserService.class);
        userService.setMuted(isMyVocalMuted);
    }

    public static String getLicensePath(Context context){
        // Creating the File does not touch disk; only the path under the files directory is
        // derived, and it is recorded on every call.
        File licenseFile = new File(context.getFilesDir(), "lightSDK_license.lic");
        String path = licenseFile.getPath();
        EnvFileStore.saveFile(context,"lightSDK_license.lic",path);
        return path;
    }
}
