package app.service.registry;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.faceverifycomponent.FaceVerifyComponentImpl;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;
import com.tencent.ilivesdk.avpreloadservice_interface.ObdeTroServiceInterface;
import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;
import com.tencent.ilivesdk.phoneorientationservice_interface.PhoneOrientationServiceInterface;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceScope;

import app.live.api.LiveComponent;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.base.ComponentHandle;
import app.live.api.config.ConfigService;
import app.host.service.ActivityRunner;
import app.host.service.FeatureToggle;
import app.net.HttpClient;
import app.image2.ImageLoader;
import app.live.api.lottie.LoadingService;
import app.live.api.log.LogService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.report.StatReporter;
import app.live.api.web.RoomControl;
import app.session.AppSession;
import app.live.api.share.ShareService;
import app.live.api.sdk.SocketClient;
import app.live.api.bundle.Starter;
import app.sticker.StickerPanel;
import app.live.api.storage.Storage;
import app.live.service.session.SessionHolder;
import app.live.service.filter.MessageFilter;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.api.timer.DelayTask;
import app.live.api.toast.ToastHelper;
import sdk.live.service.config.ServiceConfig;
import app.provider.DownloaderFactory;
import e.n.f.audience2.AudienceService;
import app.live.biz.startliveapi.BizService;
import app.live.service.roominfo.RoomInfoProvider;
import e.n.f.userinfo.UserInfoService;
import app.module.api.CardProvider;
import e.n.f.channelapi.ChannelHost;
import app.chatroom2.ChatRoomApi;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import app.contentcheck.ContentCheckService;
import live.db.room.DataReportSupplier;
import live.db.room.LiveController;
import live.db.room.RoomService;
import live.dispatch.MessageModule;
import effect.api.EffectProcessor;
import e.n.f.faceverify.FaceVerifier;
import app.live.room.api.GiftResService;
import e.n.f.ecommerce.GoodsService;
import e.n.f.ecommerce.callbacks.GoodsModule;
import live.protocol2.SytaToRequestor;
import live.linkmic.core.LinkMicApi;
import app.sytato.avinfo.SytaToAvListener;
import sytato.bizinfo.SytaToController;
import live.sytato.listener.ContextAware;
import app.livehistory.api.LiveHistoryApi;
import app.live.LiveRoomApi;
import app.minicard.MiniCardListener;
import app.live.api.process.ProcessInfo;
import app.push.api.PushManager;
import app.push.PushClientFactory;
import e.n.f.rank.RankService;
import e.n.f.roomapi.RoomAdminService;
import room.presenter.RoomController;
import app.push.spi.NorneRiaSink;
import e.n.f.host.SettingsStore;
import app.videostate.room.VideoStateObserver;
import app.videostate.listener.VideoStateServiceApi;
import app.live.sdk.registry.builder.biz.BizServiceFactory;
import app.live.component2.ChannelNameModuleFactory;
import app.live.component2.CrashReportFactory;
import app.live.component2.LottieProviderFactory;
import app.live.component2.ProductListFactory;
import app.live.component2.ProtocolModuleFactory;
import app.live.component2.ViewerModuleFactory;
import app.module.roomstatus.RoomStatusFactory;
import app.module.share.ShareFactory;
import app.live.sdk.registry.builder.liveproxy.LiveProxyAdapter;
import app.live.sdk.registry.builder.activity.ActivityTrackerFactory;
import app.live.sdk.registry.builder.http.HttpClientFactory;
import app.live.sdk.registry.builder.image.ImageLoaderFactory;
import app.live.sdk.registry.builder.coredata.CoreDataServiceFactory;
import app.coredata.CoreDataApi;
import app.live.sdk.registry.builder.log.LoggerFactory;
import app.live.sdk.registry.builder.login.LoginServiceFactory;
import app.live.sdk.registry.builder.report.ReportServiceFactory;
import app.live.sdk.registry.builder.report.StatReporterFactory;
import app.live.sdk.registry.builder.settings.SettingsStoreFactory;
import app.live.sdk.registry.builder.config.ConfigFactory;
import app.live.sdk.registry.builder.account.AccountServiceFactory;
import app.live.sdk.registry.builder.chatroom.RoomControllerFactory;
import app.live.sdk.registry.builder.goods.GoodsServiceFactory;
import app.live.sdk.registry.builder.player.VideoStateObserverFactory;
import app.live.sdk.registry.builder.userinfo.UserInfoServiceFactory;
import app.live.sdk.registry.builder.norneria.NorneRiaSinkFactory;
import app.live.sdk.registry.builder.rank.RankServiceFactory;
import app.live.sdk.registry.builder.contentcheck.ContentCheckServiceFactory;
import app.module.room.RoomServiceFactory;
import app.service.proxy.ProxyServiceProvider;
import app.live.sdk.registry.builder.sytato.SytaToRequestorFactory;
import app.live.sdk.registry.builder.linkmicsupport.SytaToAvListenerFactory;
import app.live.sdk.registry.builder.linkmicsupport.LinkMicApiFactory;
import app.live.sdk.registry.builder.roomstatus.GiftResServiceFactory;
import app.live.sdk.registry.builder.linkmicsupport.SytaToApiFactory;
import app.live.sdk.registry.builder.livehistory.LiveHistoryApiFactory;
import app.live.sdk.registry.builder.liveover.LiveOverServiceFactory;
import app.live.sdk.registry.builder.network.NetworkServiceFactory;
import app.live.sdk.registry.builder.orientation.PhoneOrientationFactory;
import app.live.sdk.registry.builder.push.PushManagerFactory;
import app.live.sdk.registry.builder.pushclient.PushClientFactoryProvider;
import app.live.sdk.registry.builder.session.AppSessionFactory;
import app.live.sdk.registry.builder.roomstatus.RoomStatusAdapter;
import app.live.sdk.registry.builder.storage.StorageFactory;
import app.live.sdk.registry.builder.toast.ToastHelperFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds the service table. Each component interface maps to the DownloaderFactory that creates
 * it, grouped by the scope it is registered under. A factory need not be named after its key:
 * ActivityRunner is served by ProxyServiceProvider.
 */
public class ServiceRegistry {
    /**
     * Fills the map for Live scope. Keys must be classes of LiveComponent, as the map type
     * requires. A key put twice keeps only the last factory, because Map.put replaces the earlier
     * value.
     */
    public static void registerLiveServices(Map<Class<? extends LiveComponent>, DownloaderFactory> map) {
        // SocketClient is registered here in Live scope and is also read by ChannelService for the
        // Room-scope ChannelComponent.
        map.put(SocketClient.class, new ShareFactory());
        map.put(AppSession.class, new AppSessionFactory());
        // ProxyService reads LiveProxyInterface and ReportService back through the container. Both
        // are registered here, in the same scope as ActivityRunner.
        map.put(LiveProxyInterface.class, new LiveProxyAdapter());
        map.put(ConfigService.class, new ConfigFactory());
        map.put(ReportService.class, new ReportServiceFactory());
        map.put(StatReporter.class, new StatReporterFactory());
        map.put(Storage.class, new StorageFactory());
        map.put(HttpClient.class, new HttpClientFactory());
        map.put(DelayTask.class, new CrashReportFactory());
        map.put(Starter.class, null);
        map.put(ShareService.class, new ChannelNameModuleFactory());
        map.put(ToastHelper.class, new ToastHelperFactory());
        map.put(LoadingService.class, new LottieProviderFactory());
        map.put(SettingsStore.class, new SettingsStoreFactory());
        map.put(ImageLoader.class, new ImageLoaderFactory());
        map.put(ActivityTracker.class, new ActivityTrackerFactory());
        // SessionHolder is no LiveComponent, hence the raw key; nothing implements it yet.
        map.put((Class) SessionHolder.class, null);
        map.put(FeatureToggle.class, null);
        // ProxyServiceProvider returns a HostServicesImpl wired to the container, not a separate
        // ActivityRunner type of its own.
        map.put(ActivityRunner.class, new ProxyServiceProvider());
        map.put(RoomControl.class, new app.live.component2.WebComponentBuilder());
        map.put(EffectProcessor.class, new RoomStatusFactory());
        map.put(RoomStatusInterface.class, new RoomStatusAdapter());
        map.put(ComponentHandle.class, null);
        map.put(LogService.class, new ViewerModuleFactory());
        map.put(Logger3.class, new LoggerFactory());
        map.put(DataReportSupplier.class, new app.module.room.RoomFactory());
    }

    /**
     * Fills the map for Room scope. A service's position in this method sets neither creation nor
     * registration order, since the map is later iterated in hash order.
     */
    public static void registerRoomServices(Map<Class<? extends LiveComponent>, DownloaderFactory> map) {
        map.put(NorneRiaSink.class, new NorneRiaSinkFactory());
        map.put(GiftServiceInterface.class, null);
        map.put(LiveOverServiceInterface.class, new LiveOverServiceFactory());
        map.put(LiveRoomApi.class, new app.live.sdk.registry.builder.chat.LiveRoomApiFactory());
        map.put(MessageFilter.class, new app.live.sdk.registry.builder.messagefilter.MessageFilterFactory());
        map.put(AudienceService.class, new ProductListFactory());
        // PushClientFactory is in the same scope as ChannelComponent, whose ChannelService asks it
        // for a message channel on each getCore call.
        map.put(PushClientFactory.class, new PushClientFactoryProvider());
        map.put(GiftResService.class, new GiftResServiceFactory());
        map.put(MessageModule.class, new app.module.report.ReportFactory());
        map.put(SytaToRequestor.class, new SytaToRequestorFactory());
        map.put(SytaToAvListener.class, new SytaToAvListenerFactory());
        // SytaToApi is no LiveComponent, hence the raw key; it is the room's LinkMicApi.
        map.put((Class) SytaToApi.class, new SytaToApiFactory());
        map.put(LinkMicApi.class, new LinkMicApiFactory());
        map.put(ChannelHost.class, new app.wiring.db.DbFactory());
        map.put(room.callback.ChannelHost.class, new app.live.sdk.registry.builder.popularity.PopularityServiceFactory());
        map.put(MusicManagerServiceInterface.class, new app.wiring.appinfo.AppInfoFactory());
        map.put(AVPlayerBuilderServiceInterface.class, new app.live.sdk.registry.builder.player.AVPlayerBuilderFactory());
        map.put(GoodsModule.class, null);
        map.put(CardProvider.class, new app.module.stream.StreamFactory());
        map.put(MiniCardListener.class, new app.live.host.components.wiring.channel.ChannelFactory());
        map.put(GoodsService.class, new GoodsServiceFactory());
        map.put(ViolationStrikeServiceInterface.class, new app.live.sdk.registry.builder.violationstrike.ViolationStrikeFactory());
        map.put(PushManager.class, new PushManagerFactory());
        map.put(RoomAdminService.class, new app.live.sdk.registry.builder.roomadmin.RoomAdminProvider());
        map.put(app.sytato.roomadmin.RoomService.class, new app.module.channel.ChannelFactory());
        map.put(LiveHistoryApi.class, new LiveHistoryApiFactory());
        map.put(RankService.class, new RankServiceFactory());
        map.put(PhoneOrientationServiceInterface.class, new PhoneOrientationFactory());
        map.put(ContextAware.class, null);
        map.put(RoomService.class, new app.module.room.RoomInfoFactory());
        map.put(ContentCheckService.class, new ContentCheckServiceFactory());
        map.put(StickerPanel.class, new ProtocolModuleFactory());
        map.put(ChatRoomApi.class, new app.live.sdk.registry.builder.chatroom.ChatRoomFactory());
        map.put(RoomController.class, new RoomControllerFactory());
        map.put(SytaToController.class, new app.wiring.session.SessionFactory());
        map.put(VideoStateObserver.class, new VideoStateObserverFactory());
        map.put(CoreDataApi.class, new CoreDataServiceFactory());
    }

    /**
     * Fills the map for User scope. The same rules apply as for the other two: one factory per
     * key, and the last put wins.
     */
    public static void registerUserServices(Map<Class<? extends LiveComponent>, DownloaderFactory> map) {
        map.put(BizService.class, new BizServiceFactory());
        map.put(LoginService2.class, new LoginServiceFactory());
        map.put(app.login.LoginService2.class, new AccountServiceFactory());
        map.put(ObdeTroServiceInterface.class, null);
        map.put(UserInfoService.class, new UserInfoServiceFactory());
        map.put(FaceVerifier.class, new FaceVerifyComponentImpl.Factory());
        map.put(ProcessInfo.class, new NetworkServiceFactory());
        map.put(RoomInfoProvider.class, new app.live.sdk.registry.builder.roominfo.RoomInfoProviderFactory());
        map.put(LiveController.class, new RoomServiceFactory());
        map.put(VideoStateServiceApi.class, null);
    }

    /**
     * Builds a ServiceConfig from the three maps. Every call creates new factory instances and a
     * new ServiceConfig, so nothing is shared between calls.
     */
    public static ServiceConfig buildServiceContainer() {
        ServiceConfig serviceConfig = new ServiceConfig();
        // The maps are raw. The casts in the loops below hold only because the register methods
        // put nothing but Class keys and DownloaderFactory values. hashMap receives Live entries,
        // hashMap2 User entries and hashMap3 Room entries. The three calls and the three loops
        // must stay paired that way, or services end up under the wrong scope.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        registerLiveServices(hashMap);
        registerUserServices(hashMap2);
        registerRoomServices(hashMap3);
        // Each map's builders are registered under the scope that map stands for.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // HashMap iteration order is unspecified, so services within one scope are registered
            // in no fixed order. Nothing may rely on the put order in the register methods. Across
            // scopes the order is fixed: every Live entry is registered before any User entry, and
            // every User entry before any Room entry.
            serviceConfig.addService((Class) entry.getKey(), (DownloaderFactory) entry.getValue(), ServiceScope.Live);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            // hashMap2 was filled by registerUserServices, which is why this loop uses User scope
            // and not the Room scope of the third map.
            serviceConfig.addService((Class) entry2.getKey(), (DownloaderFactory) entry2.getValue(), ServiceScope.User);
        }
        for (Map.Entry entry3 : (Set<Map.Entry>) hashMap3.entrySet()) {
            serviceConfig.addService((Class) entry3.getKey(), (DownloaderFactory) entry3.getValue(), ServiceScope.Room);
        }
        return serviceConfig;
    }
}
