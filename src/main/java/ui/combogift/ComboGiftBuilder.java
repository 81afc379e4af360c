/*
 * Builds the combo gift component and owns the state its adapter reads. build creates the
 * component and fills the service fields from the app, room and user service registries. Only then
 * does it give the component a ComboGiftAdapterImpl bound to this builder, so the adapter sees
 * filled fields. Static getters and setters let the adapter and its listeners reach those fields
 * and the two lazily cached URL values. convertGiftInfo maps the gift service's raw info into the
 * detail model used by the component, including receivers, rewards and frames.
 */
package ui.combogift;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftComponentImpl;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGiftComponent;

import app.session.AppSession;
import app.live.api.sdk.SocketClient;
import app.net.HttpClient;
import app.image2.ImageLoader;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.builder.ComponentBuilder;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;
import e.n.f.host.SettingsStore;
import app.live.room.api.GiftResService;
import app.live.LiveRoomApi;
import e.n.f.userinfo.UserInfoService;

public class ComboGiftBuilder extends ComponentBuilder {
    /**
     * Set by build to the last component created, so a second build replaces it.
     */
    public ComboGiftComponent component;
    public SocketClient channelService;
    public ReportService reportService;
    public HttpClient httpService;
    public Logger3 loggerService;
    public ActivityTracker lifeService;
    public AppSession appInfoService;
    public ImageLoader imageService;
    public LiveRoomApi uaService;
    public SettingsStore configService;
    public GiftServiceInterface giftService;
    public UserInfoService userInfoService;
    public LoginService2 roomService;
    public GiftResService resService;

    /**
     * Cached gift logo format; null until the adapter first resolves it from config or the
     * default, then reused for every logo URL.
     */
    public String logoUrl;
    /**
     * Cached base URL for user head images, filled and read the same way by the adapter.
     */
    public String headUrl;

    /**
     * The static getters and setters below take the builder explicitly and only read or write its
     * fields.
     */
    public static SocketClient getChannelService(ComboGiftBuilder owner) {
        return owner.channelService;
    }

    public static ReportService getReportService(ComboGiftBuilder owner) {
        return owner.reportService;
    }

    public static String getLogoUrl(ComboGiftBuilder owner) {
        return owner.logoUrl;
    }

    public static SettingsStore getConfigService(ComboGiftBuilder owner) {
        return owner.configService;
    }

    public static String getHeadUrl(ComboGiftBuilder owner) {
        return owner.headUrl;
    }

    public static UserInfoService getUserInfoService(ComboGiftBuilder owner) {
        return owner.userInfoService;
    }

    public static LoginService2 getRoomService(ComboGiftBuilder owner) {
        return owner.roomService;
    }

    public static HttpClient getHttpService(ComboGiftBuilder owner) {
        return owner.httpService;
    }

    public static Logger3 getLoggerService(ComboGiftBuilder owner) {
        return owner.loggerService;
    }

    public static ActivityTracker getLifeService(ComboGiftBuilder owner) {
        return owner.lifeService;
    }

    public static AppSession getAppInfoService(ComboGiftBuilder owner) {
        return owner.appInfoService;
    }

    public static ImageLoader getImageService(ComboGiftBuilder owner) {
        return owner.imageService;
    }

    public static GiftServiceInterface getGiftService(ComboGiftBuilder owner) {
        return owner.giftService;
    }

    public static GiftResService getResService(ComboGiftBuilder owner) {
        return owner.resService;
    }

    @Override
    public Object build() {
        // The component is created before initServices but receives the adapter only after it,
        // because the adapter's getters read the fields that initServices fills.
        component = new ComboGiftComponentImpl();
        initServices();
        component.init(new ComboGiftAdapterImpl(this));
        return component;
    }

    /**
     * Returns the value it stored so the caller can use it directly.
     */
    public static String setLogoUrl(ComboGiftBuilder owner, String logoUrl) {
        owner.logoUrl = logoUrl;
        return logoUrl;
    }

    public static String setHeadUrl(ComboGiftBuilder owner, String headUrl) {
        owner.headUrl = headUrl;
        return headUrl;
    }

    /**
     * Each service is looked up by class in one of three scopes: gift, room API and gift resource
     * come from room services, user info and login from user services, and the rest from app
     * services.
     */
    public final void initServices() {
        channelService = getAppServices().getService(SocketClient.class);
        reportService = getAppServices().getService(ReportService.class);
        httpService = getAppServices().getService(HttpClient.class);
        loggerService = getAppServices().getService(Logger3.class);
        lifeService = getAppServices().getService(ActivityTracker.class);
        appInfoService = getAppServices().getService(AppSession.class);
        imageService = getAppServices().getService(ImageLoader.class);
        uaService = getRoomServices().getService(LiveRoomApi.class);
        configService = getAppServices().getService(SettingsStore.class);
        giftService = getRoomServices().getService(GiftServiceInterface.class);
        userInfoService = getUserServices().getService(UserInfoService.class);
        roomService = getUserServices().getService(LoginService2.class);
        resService = getRoomServices().getService(GiftResService.class);
    }

    /**
     * Static route to the instance converter, used by the adapter and the query listener.
     */
    public static ComboGiftDetail convertGiftInfo(ComboGiftBuilder owner, ComboGiftRawInfo info) {
        return owner.convertGiftInfo(info);
    }

    /**
     * Copies the raw info field by field into a new detail.
     */
    public final ComboGiftDetail convertGiftInfo(ComboGiftRawInfo info) {
        // Scalar fields are copied one to one. The lists are rebuilt element by element into
        // inner-class instances tied to this model, so info and its chunks, rewards and profiles
        // lists must be non-null.
        ComboGiftDetail model = new ComboGiftDetail();
        model.id = info.id;
        model.name = info.giftName;
        model.giftType = info.giftType;
        model.logo = info.logo;
        model.logoTimestamp = info.logoTimestamp;
        model.dynamicLogo = info.dynamicLogo;
        model.effectId = info.effectId;
        model.level = info.level;
        model.giftIcon = info.giftIcon;
        model.giftEffect = info.giftEffect;
        model.giftResource = info.giftResource;
        model.showDuration = info.showDuration;
        // Each receiver chunk becomes an ExtraData2 whose key is the chunk index and whose data is
        // its payload, appended in source order.
        for (ComboGiftRawInfo.GiftReceiverModel receiverModel : info.chunks) {
            ComboGiftDetail.ExtraData2 extendModel = model.new ExtraData2();
            extendModel.data = receiverModel.payload;
            extendModel.key = receiverModel.index;
            model.extraList.add(extendModel);
        }
        // One Reward per raw reward, keeping its effect id, combo count, effect level and URL.
        for (ComboGiftRawInfo.RewardModel rewardInfo : info.rewards) {
            ComboGiftDetail.Reward reward = model.new Reward();
            reward.effectId = rewardInfo.effectId;
            reward.comboCount = rewardInfo.comboCount;
            reward.effectLevel = rewardInfo.effectLevel;
            reward.effectUrl = rewardInfo.effectUrl;
            model.rewards.add(reward);
        }
        // Each package profile becomes one Frame. Per the assignments below, pixels go to data,
        // height to duration and width to index.
        for (ComboGiftRawInfo.GiftPackageModel packageModel : info.profiles) {
            ComboGiftDetail.Frame frame = model.new Frame();

            // Plane A's indices and blocks become the frame's extras and plane B's become its
            // positions; the references are assigned, not copied.
            ComboGiftDetail.ListHolder count = model.new ListHolder();
            count.ints = packageModel.planeA.indices;
            count.datas = packageModel.planeA.blocks;
            frame.extras = count;

            ComboGiftDetail.ListHolder total = model.new ListHolder();
            total.ints = packageModel.planeB.indices;
            total.datas = packageModel.planeB.blocks;
            frame.positions = total;
            frame.data = packageModel.pixels;
            frame.duration = packageModel.height;
            frame.index = packageModel.width;

            model.frames.add(frame);
        }
        return model;
    }

}
