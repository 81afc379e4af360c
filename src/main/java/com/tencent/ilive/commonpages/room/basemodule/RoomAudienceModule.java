/*
 * Shows the room's audience list. onCreate builds the audience UI component in the member list
 * slot, attaches the list receiver, the pan view and the click listener, and then hands the UI an
 * init listener. Any exception from these steps is printed and creation goes on. Each onShow reads
 * the room and anchor ids from the room component holder and enters that room in the UI.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIInterface;

import com.tencent.ilive.base.component.ComponentFactory;
import sdk.live.ui.room.module.listener.RoomAudienceClickListener;
import sdk.live.ui.room.module.listener.AudienceInitListener;
import sdk.live.ui.room.module.listener.AudienceListReceiver;
import welnotro.res.ViewIds;
import app.roominfo.model.RoomAudienceInfo;

/**
 * 观众列表
 */
public class RoomAudienceModule extends RoomBizModule {

    public long anchorId;                    //主播uid
    public long roomId;

    public RoomAudienceUIInterface audienceUI;

    /**
     * This getter and the two below all return the same inherited context.
     */
    public static Context getModuleContext(RoomAudienceModule module) {
        return module.context;
    }

    public static Context getHostContext(RoomAudienceModule module) {
        return module.context;
    }

    public static Context getActivityContext(RoomAudienceModule module) {
        return module.context;
    }

    @Override
    public void onCreate(Context host) {
        super.onCreate(host);

        // initAudienceList runs first because initUIListeners calls audienceUI, which only it
        // assigns.
        try {
            initAudienceList();
            initUIListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShow(boolean isNewRoom) {
        super.onShow(isNewRoom);
        // roomComponents must have non-null roomInfo and anchorInfo, or reading the ids throws
        // NullPointerException.
        RoomAudienceInfo audienceInfo = getRoomComponentHolder().roomComponents;

        roomId = audienceInfo.roomInfo.id;
        anchorId = audienceInfo.anchorInfo.id;

        // the UI takes the anchor's uin, then the room (group) whose users it lists
        audienceUI.onEnterRoom(anchorId, roomId);
    }

    /**
     * Requires audienceUI to be built already.
     */
    public void initUIListeners() {
        audienceUI.initIModule(new AudienceInitListener(this));
    }

    /**
     * 观众列表初始化
     */
    public final void initAudienceList() {
        // The UI component is built on the member list slot; the list panel is a separate view
        // found under member_list_pan.
        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(RoomAudienceUIInterface.class);
        builder.setView(getView().findViewById(ViewIds.member_list_slot));
        audienceUI = (RoomAudienceUIInterface) builder.build();
        audienceUI.setListDataReceiver(new AudienceListReceiver(this));

        audienceUI.initListPanView(getView().findViewById(ViewIds.member_list_pan));
        audienceUI.setAudienceClickListener(new RoomAudienceClickListener(this));  //点击事件处理
    }

}
