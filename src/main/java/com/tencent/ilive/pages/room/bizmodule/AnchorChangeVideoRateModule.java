/*
 * Manages the anchor's stream clarity gears. On room entry it seeds a default gear, fills the
 * selector, schedules a delayed bandwidth task, requests the gear list once and subscribes to
 * click, live-state, SytaTo and accompany events through adapter observers. Gear list replies
 * rebuild rateItems through updateItems. A switch goes from requestSwitch to the room control
 * service's setGear, whose callback ends in onSwitchResult, which moves the selected flag. onCaton
 * throttles its warning toast by lowToastInterval. currentRate, rateItems, rateSelector and
 * rateHelper come from the base class, and static getters expose them to the adapters.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.common.TaskScheduler;
import e.n.f.host.SettingsStore;
import app.player.lyrics.LyricManager;
import live.db.room.RoomService;
import live.protocol2.SytaToRequestor;
import live.protocol2.MemberInfo;
import live.protocol2.TimeRange;
import app.room.adapter.AccompanyWatchRateObserver;
import app.room.adapter.AnchorVideoRateClickObserver;
import app.room.adapter.DetectBandwidthTask;
import app.room.adapter.GearChangeListener;
import app.room.adapter.SytaToRateObserver;
import app.room.adapter.SetGearCallback;
import app.room.adapter.VideoCatonObserver;
import app.room.adapter.VideoRateComparator;
import app.room.adapter.VideoRateListListener;
import app.seat.api.model.VideoRateOption;
import com.tencent.ilive.commonpages.room.basemodule.BaseChangeVideoRateModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;
import com.tencent.ilive.pages.room.events.AnchorClickVideoRateEvent;
import com.tencent.ilive.pages.room.events.SytaToStateEvent;
import com.tencent.ilive.pages.room.events.LiveStateEvent;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 主播端清晰度切换：卡顿时提醒切换档位，并上报清晰度相关事件
 */
public class AnchorChangeVideoRateModule extends BaseChangeVideoRateModule implements TaskScheduler.LifecycleListener {

    /**
     * 上次卡顿时间
     */
    public long lastCatonTime;
    /**
     * 上次卡顿提醒时间
     */
    public long lastLowToastTime;

    /**
     * 600 * 1000 ms is ten minutes between two warning toasts from onCaton; a call within that
     * window only sends a rate event.
     */
    public int lowToastInterval = 600 * 1000;

    /**
     * Starts at 300000 ms and is replaced in initVideoLevel by the configured
     * host_auto_level_interval in minutes, whose default of 5 gives the same 300000.
     */
    public int autoLevelInterval = 5 * 60 * 1000;

    /**
     * 是否已请求过档位列表
     */
    public boolean mGearListenerRegistered = false;
    /**
     * Declared volatile so a write from one thread is visible to reads on another without locking.
     */
    public volatile boolean mAutoAdjustPending = false;
    /**
     * 码率切换端, 非 null 状态下才可切档
     */
    public TRTCRoomCtrlServiceInterface roomCtrlService;
    /**
     * A single task instance is kept so onDestroy can remove exactly the runnable that
     * initVideoLevel posted.
     */
    public Runnable autoLevelRunnable = new DetectBandwidthTask(this);
    /**
     * Holds the default gear built by initDefaultItem; the same object also becomes currentRate.
     */
    public VideoRateOption mPendingItem;

    @Override
    public void onRoomEnter(boolean playbackMode) {
        super.onRoomEnter(playbackMode);
        // The default gear is seeded only before the first gear list request. On a later room
        // entry the flag is already true, and rateItems keeps what updateItems built.
        if (!mGearListenerRegistered) {
            initDefaultItem();
        }
        initVideoLevel();
        registerClickEvents();
        // Until this assignment, requestSwitch returns without sending anything.
        roomCtrlService = getServiceManager().getService(RoomService.class).getRoomCtrlService();
        // registerRoomListener checks and sets the flag itself, so repeated room entries send the
        // gear list request once.
        registerRoomListener();
        registerSytaToEvent();
        registerAccompanyEvent();
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending auto-level task, then clears the tasks kept under this module as
        // lifecycle listener.
        TaskScheduler.removeTask(autoLevelRunnable);
        TaskScheduler.clearTasks(this);
    }


    public final void initDefaultItem() {
        mPendingItem = new VideoRateOption();
        mPendingItem.level = 3;
        mPendingItem.videoRate = 2000;
        mPendingItem.wording = "超清";
        mPendingItem.selected = true;
        // timestamp is videoRate * 3 * 1024; for the default 2000 that is 6144000, the same
        // formula updateItems uses.
        mPendingItem.timestamp = mPendingItem.videoRate * 3 * 1024;
        currentRate = mPendingItem;
        // The default gear is appended to rateItems. updateItems clears the list only when a
        // non-empty reply arrives.
        rateItems.add(currentRate);
    }

    /**
     * 注册clickEvent相关事件
     */
    public final void registerClickEvents() {
        getModuleEvent().observe(AnchorClickVideoRateEvent.class, new AnchorVideoRateClickObserver(this));
        getModuleEvent().observe(LiveStateEvent.class, new VideoCatonObserver(this));
    }

    public final void registerSytaToEvent() {
        getModuleEvent().observe(SytaToStateEvent.class, new SytaToRateObserver(this));
    }

    public final void registerAccompanyEvent() {
        getModuleEvent().observe(AccompanyWatchEvent.class, new AccompanyWatchRateObserver(this));
    }

    /**
     * 请求码率档位列表，只请求一次
     */
    public void registerRoomListener() {
        if (mGearListenerRegistered) {
            return;
        }
        // The flag is set before the request goes out, so later calls never send it again,
        // whatever the reply.
        mGearListenerRegistered = true;
        SytaToRequestor sytaToRequestor = getServiceManager().getService(SytaToRequestor.class);
        TimeRange timeRange = new TimeRange();
        // endTime is taken from the room component id and startTime from the live component id.
        // The reply goes to a VideoRateListListener that holds this module.
        timeRange.endTime = getRoomComponentHolder().getRoomComponent().id;
        timeRange.startTime = getRoomComponentHolder().getLiveComponent().id;
        sytaToRequestor.request(timeRange, new VideoRateListListener(this));

    }

    public void initVideoLevel() {
        rateSelector.setRateOptions(rateItems);
        rateSelector.setActionListener(new GearChangeListener(this));
        // The "video_level_enable" JSON may be null; both interval getters then fall back to their
        // defaults.
        JSONObject localConfig = LyricManager.getInstance().getConfig().getService(SettingsStore.class).getJson(
                "video_level_enable");
        // The first run is delayed by the first interval, 2 minutes (120000 ms) by default.
        // autoLevelInterval is set afterwards from the second key.
        TaskScheduler.postDelayed(autoLevelRunnable, getFirstIntervalMillis(localConfig));
        autoLevelInterval = getIntervalMillis(localConfig);
    }

    public int getFirstIntervalMillis(JSONObject localConfig) {
        int interval = 2;
        if (localConfig != null) {
            interval = localConfig.optInt("host_auto_level_first_interval", 2);
        }
        // Config values are minutes; for example, 3 gives 3 * 60 * 1000 = 180000 ms. optInt falls
        // back to 2 when the key is missing.
        return interval * 60 * 1000;
    }

    public int getIntervalMillis(JSONObject localConfig) {
        int interval = 5;
        if (localConfig != null) {
            interval = localConfig.optInt("host_auto_level_interval", 5);
        }
        return interval * 60 * 1000;
    }

    public final void reportSwitchResult(VideoRateOption item) {
        EventBuilder eventBuilder = getServiceManager().getService(ReportService.class).newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("definition_platform");
        eventBuilder.setMessage("清晰度选择面板");
        eventBuilder.setKey("result");
        eventBuilder.setValue("结果");
        // zt_int1 carries currentRate.level at the moment of the call and zt_int2 the target
        // level, so a call made after onSwitchResult has replaced currentRate would report the new
        // level twice.
        eventBuilder.addKeyValue("zt_int1", currentRate.level);
        eventBuilder.addKeyValue("zt_int2", item.level);
        eventBuilder.send();
    }

    public final void reportClarityClick() {
        EventBuilder eventBuilder = getServiceManager().getService(ReportService.class).newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("definition_platform");
        eventBuilder.setMessage("清晰度选择面板");
        eventBuilder.setKey("result");
        eventBuilder.setValue("结果");
        eventBuilder.addKeyValue("zt_int1", currentRate.level);
        // Same event fields as reportSwitchResult, but with a fixed zt_int2 of 6 instead of a
        // target level.
        eventBuilder.addKeyValue("zt_int2", 6);
        eventBuilder.send();
    }

    public final void reportWarnExposure(int txtlevel) {
        EventBuilder eventBuilder = getServiceManager().getService(ReportService.class).newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("definition_warn_anchor");
        eventBuilder.setMessage("主播端清晰度提示");
        eventBuilder.setKey("view");
        eventBuilder.setValue("曝光");
        eventBuilder.addKeyValue("zt_int1", currentRate.level);
        // zt_int2 is 0 while isSwitching is true, else 1. Within this class zt_int3 is 1 on
        // success and 3 on failure from onSwitchResult, and 2 or 4 from onCaton, depending on
        // whether currentRate is already the last gear.
        eventBuilder.addKeyValue("zt_int2", isSwitching ? 0 : 1);
        eventBuilder.addKeyValue("zt_int3", txtlevel);
        eventBuilder.send();
    }

    public final void reportNormalNetwork() {
        // Skipped when rateHelper is null. The anchor id is passed in both of the last two
        // positions, as in onCaton.
        if (rateHelper != null) {
            rateHelper.getQualityReporter().reportNormal(getRoomComponentHolder().roomComponents.roomInfo.id,
                    getRoomComponentHolder().roomComponents.anchorInfo.id, getRoomComponentHolder().roomComponents.anchorInfo.id);
        }
    }


    public final void onCaton() {
        // lastCatonTime and the quality report are updated on every call, including ones whose
        // toast is throttled.
        lastCatonTime = System.currentTimeMillis();
        getLog().i("AnchorChangeVideoRateModule", "caton now!!");
        if (rateHelper != null) {
            rateHelper.getQualityReporter().reportCaton(getRoomComponentHolder().roomComponents.roomInfo.id,
                    getRoomComponentHolder().roomComponents.anchorInfo.id, getRoomComponentHolder().roomComponents.anchorInfo.id);
        }
        // With the last toast at t, a call at t+300000 only sends the rate event, while a call at
        // t+600000 passes and resets lastLowToastTime. Since lastLowToastTime starts at 0, the
        // first call always passes.
        if (System.currentTimeMillis() - lastLowToastTime < lowToastInterval) {
            sendRateEvent("卡顿，间隔期内已经提醒过了");
            getLog().i("AnchorChangeVideoRateModule", "System.currentTimeMillis() - lastShowSugLowToastTm < showLowToastInterval = " + (System.currentTimeMillis() - lastLowToastTime));
            return;
        }
        lastLowToastTime = System.currentTimeMillis();
        // When currentRate already has the level of getLastRate, the toast asks for a network
        // change; otherwise it suggests a lower gear. Both use type 1.
        if (currentRate.level == getLastRate().level) {
            getLog().i("AnchorChangeVideoRateModule", "mCurShowItem.level == ChangeVideoRateComponent.FLOW");
            switchRate("当前的网络不支持开播，请切换网络", 1);
            reportWarnExposure(2);
        } else {
            switchRate("当前网络不佳，建议切换至更低清晰度档位", 1);
            reportWarnExposure(4);
        }
    }


    public void updateItems(List<MemberInfo> adminRoles, int level) {
        // A null or empty list leaves rateItems and currentRate untouched.
        if (adminRoles != null && adminRoles.size() > 0) {
            rateItems.clear();
            VideoRateOption item;
            for (MemberInfo basicRole : adminRoles) {
                item = new VideoRateOption();
                // Fields map across as type to level, name to wording, role to videoRate and level
                // to count; a role of 1500 gives a timestamp of 1500 * 3 * 1024 = 4608000.
                item.level = basicRole.type;
                item.wording = basicRole.name;
                item.videoRate = basicRole.role;
                item.count = basicRole.level;
                item.timestamp = item.videoRate * 3 * 1024;
                // Only an item whose level equals the argument becomes selected and currentRate;
                // if none matches, currentRate is left as it was.
                if (level == item.level) {
                    item.selected = true;
                    currentRate = item;
                }
                rateItems.add(item);
            }
            // Sorted once, after every item is added, with a comparator that holds this module.
            Collections.sort(rateItems, new VideoRateComparator(this));
        }
    }


    public final void switchToItem(VideoRateOption item) {
        // Manual path: auto is false, so a failing switch shows a failure toast.
        requestSwitch(item, false);
    }

    public final void requestSwitch(VideoRateOption item, boolean auto) {

        // No-op until onRoomEnter has fetched the room control service, and also when that lookup
        // gave null.
        if (roomCtrlService == null) {
            return;
        }
        TRTCGearParam req = new TRTCGearParam();
        req.anchorId = getRoomComponentHolder().roomComponents.anchorInfo.id;
        req.roomId = getRoomComponentHolder().roomComponents.roomInfo.id;
        // currentGear is read from the service rather than from currentRate.
        req.currentGear = roomCtrlService.getCurrentGear();
        req.targetGear = item.level;
        // SetGearCallback carries the item and the auto flag back into onSwitchResult.
        roomCtrlService.setGear(req, new SetGearCallback(this, item, auto));

    }


    public final void onSwitchResult(VideoRateOption item, boolean auto, int code) {
        if (code == 0) {
            switchRate("清晰度切换成功！", 2);
            reportWarnExposure(1);
            // The old item is unselected before the swap so the selected flag moves from it to the
            // new one.
            currentRate.selected = false;
            currentRate = item;
            currentRate.selected = true;

        } else if (!auto) {
            switchRate("清晰度切换失败（" + code + "）", 1);
            reportWarnExposure(3);
        }
    }

    /**
     * These static getters give adapter objects that hold this module access to state inherited
     * from the base class.
     */
    public static java.util.ArrayList<VideoRateOption> getRateItems(AnchorChangeVideoRateModule owner) {
        return owner.rateItems;
    }

    public static VideoRateOption getCurrentRate(AnchorChangeVideoRateModule owner) {
        return owner.currentRate;
    }

    public static app.seat.api.ChatSeatCallback getRateSelector(AnchorChangeVideoRateModule owner) {
        return owner.rateSelector;
    }

    public static app.live.service.session.SessionHolder getRateHelper(AnchorChangeVideoRateModule owner) {
        return owner.rateHelper;
    }
}
