package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.AnchorPredictRoomDescObserver;
import app.fenrerix.listeners.RoomDescTitleListener;
import app.live.ids2.ViewIds;
import app.live.component.LiveUiComponent;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomInfo;

import java.util.List;

/**
 * 频道描述module
 */
public class RoomDescModule extends FenreRixBaseModule {

    public final String TAG = "RoomDescModule";
    public LiveUiComponent roomDescView;
    /**
     * The room info whose name and description were pushed to the view (null before), so they are
     * pushed once, and again for a room info with another name.
     */
    public LiveRoomInfo descRoomInfo;
    /**
     * The last description shown, kept so the same text is not shown twice.
     */
    public String lastDesc = "";
    /**
     * While this is empty, updateRoomDesc does nothing.
     */
    public String targetRoomId = "";

    @Override
    public void onRegisterObservers() {
        super.onRegisterObservers();
        getEvent().observe(AnchorPredictEvent.class, new AnchorPredictRoomDescObserver(this));
    }

    @Override
    public void onLoad() {
        super.onLoad();
        loadRoomDesc();
    }

    /**
     * 目标项的描述有变化时，更新显示的描述
     */
    public final void updateRoomDesc() {
        if (!TextUtils.isEmpty(targetRoomId)) {
            if (bizService != null && bizService.getLiveRoomInfo() != null) {
                List<CoverItem> coverList = bizService.getLiveRoomInfo().coverItems;
                if (coverList != null) {
                    for (CoverItem cover : coverList) {
                        if (TextUtils.equals(cover.programId, targetRoomId)) {
                            if (!TextUtils.equals(cover.roomTitle, lastDesc)) {
                                roomDescView.showTip(cover.roomTitle);
                                lastDesc = cover.roomTitle;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If prepare info is not yet available, a later call retries; the info stored before the page's
     * prepare reply may be a former live's, so a reply with another name is pushed again.
     * updateRoomDesc runs on every call.
     */
    public final void loadRoomDesc() {
        LiveRoomInfo info = bizService == null ? null : bizService.getLiveRoomInfo();
        if (info != null && (descRoomInfo == null || !TextUtils.equals(descRoomInfo.name, info.name))) {
            roomDescView.reportEvent(info.name, info.defaultRoomName);
            descRoomInfo = info;
            lastDesc = "";
        }
        updateRoomDesc();
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        ComponentFactory.ComponentBuilder<LiveUiComponent> componentBuilder = getComponentFactory().createBuilder(LiveUiComponent.class);
        componentBuilder.setRootView(getRootView().findViewById(ViewIds.room_desc_slot));
        roomDescView = componentBuilder.build();
        // 频道描述监听器
        roomDescView.setCallback(new RoomDescTitleListener(this));
    }

    public static LiveUiComponent getRoomDescView(RoomDescModule owner) {
        return owner.roomDescView;
    }
}
