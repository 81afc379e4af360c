package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.pages.fenrerix.events.ActivityResultEvent;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import com.tencent.ilive.base.component.ComponentFactory;
import e.n.e.cover.CoverComponent;
import app.player.lyrics.LyricManager;
import app.fenrerix.listeners.ActivityResultObserver;
import app.fenrerix.listeners.CoverAnchorPredictObserver;
import app.fenrerix.listeners.CoverInfoListener;
import app.fenrerix.listeners.CoverUploadRequester;
import app.fenrerix.listeners.PermissionCheckerImpl;
import app.live.ids2.ViewIds;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.service.roominfo.RoomInfoProvider;

import java.util.List;

/**
 * 封面组件的业务模块
 */
public class CoverModule extends FenreRixBaseModule {

    public final String tag = "CoverModule";

    public CoverComponent coverComponent;
    public RoomInfoProvider roomInfoProvider;
    public Context appContext;

    // 已经填充初始封面内容的房间信息 (null before the fill)
    public LiveRoomInfo coverRoomInfo;
    // 上次应用的封面logo
    public String lastCoverLogo = "";
    // 待应用的封面ID
    public String pendingCoverId = "";

    // 业务模块初始化操作
    @Override
    public void onCreate(Context context) {
        // super.onCreate calls initViews and registerEvents, so the observers are registered
        // before appContext, roomInfoProvider and coverComponent are assigned below.
        super.onCreate(context);
        appContext = context;
        // 获取sdk接口provider
        roomInfoProvider = LyricManager.getInstance().getSource().getService(RoomInfoProvider.class);
        // 创建封面组件
        ComponentFactory.ComponentBuilder coverBuilder = getComponentFactory().getBuilder(CoverComponent.class);
        coverBuilder.setRootView(getRootView().findViewById(ViewIds.cover_slot));
        coverComponent = (CoverComponent) coverBuilder.build();
        // 封面组件和业务模块的接口初始化
        coverComponent.setEventReporter(new CoverUploadRequester(this));
        coverComponent.setCoverListener(new CoverInfoListener(this));
        coverComponent.setPermissionChecker(new PermissionCheckerImpl(this, context));
    }


    @Override
    public void initViews() {
        super.initViews();

        // 注册调起封面页的结果回调
        getEvent().observe(ActivityResultEvent.class, new ActivityResultObserver(this));
        // 注册主播预测事件的通知
        getEvent().observe(AnchorPredictEvent.class, new CoverAnchorPredictObserver(this));
    }

    // 直播准备页面准备开播回调
    @Override
    public void onFenreRix() {
        // The initial fill needs both bizService and room info, so a call that finds them missing
        // leaves a later call free to retry. The info stored before the page's prepare reply may be
        // a former live's, so a reply with another cover fills it again.
        super.onFenreRix();

        // 只填充一次初始封面信息 (again for another cover)
        LiveRoomInfo info = bizService == null ? null : bizService.getLiveRoomInfo();
        if (info != null && (coverRoomInfo == null || !TextUtils.equals(coverRoomInfo.logo, info.logo))) {
            CoverInfo coverInfo = new CoverInfo();
            // 初始显示的时候,不带编辑标记
            coverInfo.edit = false;
            coverInfo.roomLogo = info.logo;
            coverInfo.roomLogo_3_4 = info.coverUrl34;
            coverInfo.roomLogo_16_9 = info.coverUrl169;
            coverComponent.setCoverInfo(coverInfo);
            coverRoomInfo = info;
            lastCoverLogo = "";
        }

        // This runs on every call, after the initial fill, so a pending cover replaces the room's
        // initial cover.
        applyPendingCover();
    }

    public static CoverComponent coverComponentOf(CoverModule module) {
        return module.coverComponent;
    }

    public static RoomInfoProvider roomInfoProviderOf(CoverModule module) {
        return module.roomInfoProvider;
    }

    public static RoomInfoProvider getCoverUploader(CoverModule module) {
        return module.roomInfoProvider;
    }

    /**
     * Returns the value it stored.
     */
    public static String updateLastCoverLogo(CoverModule module, String coverLogo) {
        module.lastCoverLogo = coverLogo;
        return coverLogo;
    }

    public static String updatePendingCoverId(CoverModule module, String pendingCoverId) {
        module.pendingCoverId = pendingCoverId;
        return pendingCoverId;
    }

    public static void callApplyCoverItem(CoverModule module, CoverItem item) {
        module.applyCoverItem(item);
    }

    /**
     * Does nothing when there is no pending id, no room info or no cover list.
     */
    public final void applyPendingCover() {
       if (TextUtils.isEmpty(pendingCoverId)) {
           return;
       }
       if (bizService == null || bizService.getLiveRoomInfo() == null) {
           return;
       }

       List<CoverItem> coverItems = bizService.getLiveRoomInfo().coverItems;
       if (coverItems == null) {
           return;
       }
       for (CoverItem item : coverItems) {
           // Skipping an item whose logo equals the last applied one keeps repeated onFenreRix
           // calls from reapplying the same cover. If several items share the id, each one whose
           // logo differs from the one just applied is applied in turn, so the last such item is
           // what stays shown.
           if (TextUtils.equals(item.programId, pendingCoverId) && !TextUtils.equals(item.roomLogo11, lastCoverLogo)) {
               applyCoverItem(item);
               lastCoverLogo = item.roomLogo11;
           }
       }
    }

    /**
     * Unlike the initial fill, this marks the cover as edited and carries the time value for each
     * of the three logo sizes.
     */
    public final void applyCoverItem(CoverItem item) {
        CoverInfo coverInfo = new CoverInfo();
        coverInfo.edit = true;

        coverInfo.roomLogo = item.roomLogo11;
        coverInfo.roomLogoTime = item.roomLogo11Time;

        coverInfo.roomLogo_3_4 = item.roomLogo34;
        coverInfo.roomLogo_3_4_Time = item.roomLogo34Time;

        coverInfo.roomLogo_16_9 = item.roomLogo169;
        coverInfo.roomLogo_16_9_Time = item.roomLogo169Time;

        coverComponent.setCoverInfo(coverInfo);
    }

    public static CoverComponent getCoverComponent(CoverModule owner) {
        return owner.coverComponent;
    }
}
