/*
 * Shows luxury gift animations in the live room. onInitView fetches the services, inflates the
 * gift layout into a ViewStub and builds a LuxuryGiftComponent. onShow and resume subscribe an
 * animation observer on the event bus and a listener on the gift service, and pause removes both.
 * The converters turn animation events, gift messages and combo raw data into ProfileInfo,
 * MediaCache or GiftDetailModel objects. buildGiftLogoUrl formats gift logo links from a format it
 * reads once from settings. The animation is hidden when the module becomes invisible or is
 * destroyed, and static accessors give other classes the module's fields and converters.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.LuxuryGiftCancelEvent;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.ilive.pages.room.events.ShowLuxuryAnimationEvent;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftComponent;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import app.net.HttpClient;
import app.image2.ImageLoader;
import app.live.api.lottie.LoadingService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.session.AppSession;
import app.live.api.lifecycle.ActivityTracker;
import app.common.ChineseNumberFormatter;
import com.tencent.ilive.base.component.ComponentFactory;
import e.n.e.wb.cache.MediaCache;
import e.n.e.wb.cache.ProfileInfo;
import sdk.live.ui.room.module.listener.GiftOverListener;
import sdk.live.ui.room.module.listener.LuxuryAnimationObserver;
import sdk.live.ui.room.module.listener.LuxuryGiftAdapterImpl;
import sdk.live.ui.room.module.listener.LuxuryGiftCancelObserver;
import sdk.live.ui.room.module.listener.LuxuryGiftMsgListener;
import sdk.live.ui.room.module.listener.LuxuryGiftShowLiveOverObserver;
import com.tencent.videolivekaibo.R;

import app.room.fragment.RoomComponentHolder;
import app.live.LiveRoomApi;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;
import com.tencent.ilivesdk.giftservice_interface.model.GiftDetailModel;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;
import e.n.f.host.SettingsStore;
import e.n.f.userinfo.UserInfoService;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 豪华礼物显示
 */
public class LuxuryGiftModule extends RoomBizModule {
    /**
     * Log tag for the debug lines written by this module and by GiftUserInfoListener.
     */
    private static final String TAG = "LuxuryGiftModule";

    /**
     * Each service field from here to roomInfoService stays null until initServices fills it from
     * getServices(); a service that getService does not return leaves its field null.
     */
    public HttpClient userService;
    public ReportService giftService;
    public LuxuryGiftComponent luxuryGiftComponent;
    public Logger3 logger;
    public ActivityTracker barrageService;
    public UserInfoService userInfoManager;
    public AppSession profileService;
    public ImageLoader componentRegistry;
    public LiveRoomApi serviceLocator;
    public SettingsStore configManager;
    public GiftServiceInterface giftManager;
    public LoadingService playerService;
    public LoginService2 roomInfoService;
    /**
     * An empty value means no format has been resolved yet; buildGiftLogoUrl fills it on its first
     * call and reuses it afterwards.
     */
    public String giftLogoUrlFormat = "";

    /**
     * One instance is kept so that registerListeners and unregisterListeners pass the same object
     * to subscribe and unsubscribe.
     */
    public Observer animationObserver = new LuxuryAnimationObserver(this);
    /**
     * Kept for the same reason as animationObserver: removeListener must get the instance that
     * addListener got.
     */
    public GiftServiceInterface.GiftListener giftEventListener = new LuxuryGiftMsgListener(this);
    /**
     * GiftUserInfoListener reads isSwiping from here before it displays anything; this class
     * itself never sets it to true.
     */
    public RoomState roomState = new RoomState();

    /**
     * The room's state as this module reads it: whether the room is being swiped away, in which
     * case no luxury gift is shown.
     */
    public static class RoomState {
        public SwipeState swipeState = new SwipeState();

        public SwipeState getSwipeState() {
            return swipeState;
        }
    }

    public static class SwipeState {
        /**
         * Defaults to false, so gifts are displayed unless something marks the room as swiping.
         */
        public boolean isSwiping;
    }

    public RoomState getRoomState() {
        return roomState;
    }

    /**
     * onInitView looks up a ViewStub by this id, casts it and inflates it, so the id must name a
     * ViewStub inside the module's view.
     */
    public int getStubId() {
        return 0;
    }

    public boolean isCustomLayout() {
        return false;
    }

    public boolean isLandscapeMode() {
        return false;
    }

    /**
     * Services are fetched first because the component's adapter and listeners are built from this
     * module, and the stub must be inflated before bindComponent can attach the component to the
     * view.
     */
    @Override
    public void onInitView() {
        initServices();
        ViewStub viewStub = (ViewStub) getView().findViewById(getStubId());
        viewStub.setLayoutResource(R.layout.luxury_gift_layout);
        // The inflated root is cast to FrameLayout, so luxury_gift_layout must have a FrameLayout
        // root or the cast throws ClassCastException.
        View view = (FrameLayout) viewStub.inflate();
        bindComponent(view);
    }

    public final void initServices() {
        giftService = getServices().getService(ReportService.class);
        userService = getServices().getService(HttpClient.class);
        logger = getServices().getService(Logger3.class);
        barrageService = getServices().getService(ActivityTracker.class);
        profileService = getServices().getService(AppSession.class);
        componentRegistry = getServices().getService(ImageLoader.class);
        serviceLocator = getServices().getService(LiveRoomApi.class);
        configManager = getServices().getService(SettingsStore.class);
        giftManager = getServices().getService(GiftServiceInterface.class);
        userInfoManager = getServices().getService(UserInfoService.class);
        roomInfoService = getServices().getService(LoginService2.class);
        playerService = getServices().getService(LoadingService.class);
    }


    /**
     * Called from onShow and whenever the module resumes, using the instances kept in the fields.
     */
    public final void registerListeners() {
        getEventBus().subscribe(ShowLuxuryAnimationEvent.class, animationObserver);
        // When no GiftServiceInterface was returned, the gift listener is never added or removed.
        if (giftManager != null) {
            giftManager.addListener(giftEventListener);
        }
    }

    /**
     * Mirrors registerListeners with the same instances, and skips the gift service when
     * giftManager is null.
     */
    public final void unregisterListeners() {
        getEventBus().unsubscribe(ShowLuxuryAnimationEvent.class, animationObserver);
        if (giftManager != null) {
            giftManager.removeListener(giftEventListener);
        }
    }


    /**
     * The cancel and live-over observers are subscribed once here and kept for the module's whole
     * life; they are not tied to show or pause, unlike the animation observer.
     */
    @Override
    public void onCreate(Context activity) {
        super.onCreate(activity);
        getEventBus().subscribe(LuxuryGiftCancelEvent.class, new LuxuryGiftCancelObserver(this));
        getEventBus().subscribe(ShowLiveOverEvent.class, new LuxuryGiftShowLiveOverObserver(this));
    }

    /**
     * Relies on luxuryGiftComponent having been built in onInitView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        luxuryGiftComponent.hideLuxuryAnimationView();
    }

    /**
     * Only hiding is handled here; becoming visible again does not restart an animation.
     */
    @Override
    public void onVisibilityChanged(boolean isPartVisible) {
        super.onVisibilityChanged(isPartVisible);
        if (!isPartVisible) {
            luxuryGiftComponent.hideLuxuryAnimationView();
        }
    }

    @Override
    public void onShow(boolean isEnterRoom) {
        super.onShow(isEnterRoom);
        registerListeners();
    }

    /**
     * Pausing drops both the event bus and the gift service subscriptions, so no animation events
     * or gift messages arrive while paused; resuming subscribes them again.
     */
    @Override
    public void onPausedChanged(boolean isPause) {
        super.onPausedChanged(isPause);
        if (isPause) {
            unregisterListeners();
        } else {
            registerListeners();
        }
    }

    /**
     * The component is built on the inflated view, then given an adapter that wraps this module
     * and a listener that is told when a luxury presentation ends.
     */
    public final void bindComponent(View view) {
        ComponentFactory.ComponentBuilder componentBuilder = getComponentFactory().create(LuxuryGiftComponent.class);
        componentBuilder.setView(view);
        luxuryGiftComponent = (LuxuryGiftComponent) componentBuilder.build();

        luxuryGiftComponent.init(new LuxuryGiftAdapterImpl(this));
        luxuryGiftComponent.setOnPresentLuxuryOverListener(new GiftOverListener(this));
    }

    /**
     * Static entry to buildGiftLogoUrl for code that holds the module as an argument.
     */
    public static String getGiftLogoUrl(LuxuryGiftModule module, String newUrl, long clipTimeSec) {
        return module.buildGiftLogoUrl(newUrl, clipTimeSec);
    }

    /**
     * Holds the ProfileInfo built before a user info request and displays it once the request
     * ends. Both callbacks return without displaying anything while the room is swiping.
     */
    public class GiftUserInfoListener implements UserInfoService.UserInfoCallback {
        public ProfileInfo profileInfo;

        public GiftUserInfoListener(ProfileInfo info) {
            profileInfo = info;
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            if (getRoomState().getSwipeState().isSwiping) {
                getLogger(LuxuryGiftModule.this).d(TAG, "luxury show swipe screen return ");
                return;
            }
            // On success only the city is taken from the returned user info, overwriting the
            // profile's own city; a null profile means nothing is displayed.
            if (profileInfo != null) {
                profileInfo.city = userInfo.city;
                getLuxuryGiftComponent(LuxuryGiftModule.this).displayLuxuryGift(profileInfo);
            }

        }

        @Override
        public void onError(boolean isHostLogout, int errorCode, String msg) {
            if (getRoomState().getSwipeState().isSwiping) {
                getLogger(LuxuryGiftModule.this).d(TAG, "luxury show swipe screen return ");
                return;
            }
            // On error the profile is displayed unchanged, keeping its original city; unlike
            // onUserInfo there is no null check, so a null profileInfo is passed straight to the
            // component.
            getLuxuryGiftComponent(LuxuryGiftModule.this).displayLuxuryGift(profileInfo);
        }
    }

    /**
     * Resolves the format once: the "gift_logo_pic" entry of the "common_urls" settings JSON if it
     * is not blank, else the built-in format with a %s and then a %d. With the built-in format,
     * newUrl "x1" and timestamp 1700 give a link ending in "x1?timastamp=1700".
     */
    public final String buildGiftLogoUrl(String newUrl, long timestamp) {
        if (TextUtils.isEmpty(giftLogoUrlFormat)) {
            String giftLogoUrl = null;
            try {
                JSONObject object = configManager.getJson("common_urls");
                if (object != null) {
                    // A missing key makes get throw JSONException, which is caught below and
                    // leaves giftLogoUrl null, so the default format is used.
                    String localGiftLogoUrl = (String) object.get("gift_logo_pic");
                    if (!ChineseNumberFormatter.isBlank(localGiftLogoUrl)) {
                        giftLogoUrl = localGiftLogoUrl;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Once a non-empty format is stored, the check above is skipped on later calls, so a
            // settings change made after the first call is not read.
            giftLogoUrlFormat = ChineseNumberFormatter.isBlank(giftLogoUrl) ? "https://static.example/gift/resource/%s?timastamp=%d" : giftLogoUrl;
        }
        // The format must accept a String and then a long. A configured format with mismatched
        // specifiers throws IllegalFormatException, and arguments beyond its specifiers are
        // ignored.
        String urlString = String.format(giftLogoUrlFormat, newUrl, timestamp);
        logger.d(TAG, "getGiftLogoUrl urlString = \n" + urlString);
        return urlString;
    }

    /**
     * Copies the animation event field by field into a new ProfileInfo that the component can
     * display.
     */
    public final ProfileInfo toGiftInfo(ShowLuxuryAnimationEvent event) {
        ProfileInfo info = new ProfileInfo();
        // The cast to int keeps only the low 32 bits, so an anchorId above Integer.MAX_VALUE comes
        // out changed.
        info.level = (int) event.anchorId;
        info.userId = event.animationUrl;
        info.avatarUrl = event.effectId;
        info.tag = event.senderName;
        info.gender = event.giftPrice;
        info.rank = event.height;
        info.country = event.roomId;
        info.nickname = event.giftInfo;
        info.status = event.giftUrl;
        info.type = event.timestamp;
        // Same narrowing as anchorId: a sendTime outside the int range is truncated.
        info.age = (int) event.sendTime;
        info.province = event.receiverName;
        info.createTime = event.giftName;
        info.city = event.senderAvatar;
        info.fansCount = event.giftCount;
        info.updateTime = event.message;
        info.expireTime = event.type;
        info.badgeUrl = event.giftIcon;
        info.coverUrl = event.receiverId;
        info.source = event.width;
        return info;
    }


    /**
     * Copies the combo gift's scalar fields, then turns each chunk into an ExtItem and each
     * profile into a StreamItem on the new MediaCache. A null chunks or profiles list throws
     * NullPointerException in its loop.
     */
    public final MediaCache toGiftFullDetail(ComboGiftRawInfo model) {
        MediaCache detail = new MediaCache();
        detail.height = model.height;
        detail.size = model.size;
        detail.version = model.version;
        detail.profile = model.profile;
        detail.codec = model.codec;
        detail.maxRetry = model.maxRetry;
        detail.retryCount = model.retryCount;
        detail.url = model.url;
        detail.key = model.key;
        detail.frameCount = model.frameCount;
        detail.headerBytes = model.headerBytes;
        detail.token = model.token;
        detail.pendingCount = model.pendingCount;
        detail.bitrate = model.bitrate;
        detail.capacity = model.capacity;
        // Width is set to 0 here instead of being copied from the model.
        detail.width = 0;
        detail.mime = model.mime;
        detail.startTime = model.startTime;
        detail.locale = model.locale;
        detail.title = model.title;
        detail.endTime = model.endTime;
        detail.creator = model.creator;
        detail.signature = model.signature;
        detail.offset = model.offset;
        detail.flags = model.flags;
        detail.data = model.data;
        detail.path = model.path;

        // Each chunk becomes one ExtItem, with its index as key and its payload as value, appended
        // in list order.
        for (ComboGiftRawInfo.GiftReceiverModel chunkModel : model.chunks) {
            MediaCache.ExtItem chunk = detail.new ExtItem();
            chunk.value = chunkModel.payload;
            chunk.key = chunkModel.index;
            detail.extItems.add(chunk);
        }

        detail.extraData = model.extraData;
        detail.depth = model.depth;

        // Each profile becomes one StreamItem, with planeA copied into primary and planeB into
        // secondary; a null planeA or planeB throws NullPointerException.
        for (ComboGiftRawInfo.GiftPackageModel frameModel : model.profiles) {
            MediaCache.StreamItem frame = detail.new StreamItem();

            MediaCache.BlockGroup primaryBuffers = detail.new BlockGroup();
            ComboGiftRawInfo.GiftCountModel countModel = frameModel.planeA;
            primaryBuffers.indices = countModel.indices;
            primaryBuffers.blocks = countModel.blocks;
            frame.primary = primaryBuffers;

            MediaCache.BlockGroup buffers = detail.new BlockGroup();
            countModel = frameModel.planeB;
            buffers.indices = countModel.indices;
            buffers.blocks = countModel.blocks;
            frame.secondary = buffers;

            frame.data = frameModel.pixels;
            // The profile's height goes into format and its width into type.
            frame.format = frameModel.height;
            frame.type = frameModel.width;
            detail.streams.add(frame);
        }
        return detail;
    }

    /**
     * Copies the same eleven fields that toGiftDetail copies, in the other direction; there is no
     * null check here, so a null model throws NullPointerException.
     */
    public final GiftDetailModel toGiftDetailModel(MediaCache model) {
        GiftDetailModel detail = new GiftDetailModel();
        detail.mime = model.mime;
        detail.language = model.language;
        detail.isCached = model.isCached;
        detail.region = model.region;
        detail.description = model.description;
        detail.author = model.author;
        detail.priority = model.priority;
        detail.group = model.group;
        detail.extra = model.extra;
        detail.left = model.left;
        detail.middle = model.middle;
        return detail;
    }

    /**
     * Returns null for a null model instead of an empty MediaCache.
     */
    public final MediaCache toGiftDetail(GiftDetailModel model) {
        if (model == null) {
            return null;
        }
        MediaCache detail = new MediaCache();
        detail.mime = model.mime;
        detail.language = model.language;
        detail.isCached = model.isCached;
        detail.region = model.region;
        detail.description = model.description;
        detail.author = model.author;
        detail.priority = model.priority;
        detail.group = model.group;
        detail.extra = model.extra;
        detail.left = model.left;
        detail.middle = model.middle;
        return detail;
    }

    /**
     * Builds a ProfileInfo from a gift message; the message type is written to both type and
     * expireTime.
     */
    public final ProfileInfo toGiftMessage(GiftMessage msg) {
        ProfileInfo profile = new ProfileInfo();
        profile.userId = msg.animationUrl;
        profile.type = msg.type;
        // senderNameBytes must be non-null. Invalid UTF-8 bytes become U+FFFD instead of throwing.
        profile.province = new String(msg.senderNameBytes, StandardCharsets.UTF_8);
        profile.city = msg.senderAvatar;
        profile.createTime = msg.giftName;
        profile.avatarUrl = msg.effectId;
        profile.fansCount = msg.giftCount;
        profile.signature = msg.signature;
        profile.updateTime = msg.message;
        profile.expireTime = msg.type;
        profile.status = msg.giftUrl;
        profile.level = (int) msg.anchorId;
        profile.badgeUrl = msg.giftIcon;
        profile.coverUrl = msg.receiverId;
        profile.nickname = msg.giftInfo;
        profile.source = msg.width;
        return profile;
    }

    /**
     * These static wrappers forward to the instance converters so that callers holding the module
     * can convert without an instance call.
     */
    public static GiftDetailModel callToGiftDetailModel(LuxuryGiftModule module, MediaCache detail) {
        return module.toGiftDetailModel(detail);
    }

    public static MediaCache callToGiftDetail(LuxuryGiftModule module, GiftDetailModel model) {
        return module.toGiftDetail(model);
    }

    public static ProfileInfo callToGiftInfo(LuxuryGiftModule module, ShowLuxuryAnimationEvent event) {
        return module.toGiftInfo(event);
    }

    public static ProfileInfo callToGiftMessage(LuxuryGiftModule module, GiftMessage msg) {
        return module.toGiftMessage(msg);
    }

    public static MediaCache callToGiftFullDetail(LuxuryGiftModule module, ComboGiftRawInfo model) {
        return module.toGiftFullDetail(model);
    }

    /**
     * The static getters below return fields as they currently stand, so they return null before
     * initServices or onInitView has set them.
     */
    public static LoadingService getPlayerService(LuxuryGiftModule module) {
        return module.playerService;
    }

    public static LuxuryGiftComponent getLuxuryGiftComponent(LuxuryGiftModule module) {
        return module.luxuryGiftComponent;
    }

    public static UserInfoService getUserInfoManager(LuxuryGiftModule module) {
        return module.userInfoManager;
    }

    public static AppSession getProfileService(LuxuryGiftModule module) {
        return module.profileService;
    }

    public static SettingsStore getConfigManager(LuxuryGiftModule module) {
        return module.configManager;
    }

    public static ReportService getGiftService(LuxuryGiftModule module) {
        return module.giftService;
    }

    public static Logger3 getLogger(LuxuryGiftModule module) {
        return module.logger;
    }

    public static ImageLoader getComponentRegistry(LuxuryGiftModule module) {
        return module.componentRegistry;
    }

    public static HttpClient getUserService(LuxuryGiftModule module) {
        return module.userService;
    }

    public static LoginService2 getRoomInfoService(LuxuryGiftModule module) {
        return module.roomInfoService;
    }

    /**
     * Returns the same roomComponentHolder field as getRoomComponentHolder.
     */
    public static RoomComponentHolder getRoomSession(LuxuryGiftModule module) {
        return module.roomComponentHolder;
    }

    public static RoomComponentHolder getRoomComponentHolder(LuxuryGiftModule module) {
        return module.roomComponentHolder;
    }

    public static ActivityTracker getBarrageService(LuxuryGiftModule module) {
        return module.barrageService;
    }

    /**
     * Returns the context inherited from RoomBizModule.
     */
    public static Context getActivityContext(LuxuryGiftModule module) {
        return module.context;
    }

    public static GiftServiceInterface getGiftManager(LuxuryGiftModule module) {
        return module.giftManager;
    }
}
