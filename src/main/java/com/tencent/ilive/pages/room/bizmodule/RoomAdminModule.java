package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.pages.room.events.ShowRoomAdminListEvent;

import java.util.ArrayList;
import java.util.List;

import app.accompany.api.AccompanyHost;
import app.accompany.api.AccompanyUi;
import app.accompany.api.model.SimpleUserInfo;
import app.room.adapter.RoomAdminListObserver;
import app.room.adapter.RoomServiceProvider;
import app.sytato.roomadmin.model.RoomAdminList;
import app.sytato.roomadmin.model.RoomMemberInfo;

/**
 * The room admin list (job H2): More -> 管理员 posts a ShowRoomAdminListEvent, which opens the admin
 * list panel. The panel loads the admins and removes one through RoomServiceProvider, which talks to
 * the room admin service.
 */
public class RoomAdminModule extends RoomBizModule {

    public AccompanyUi roomAdminService;
    public final AccompanyHost adminHost = new RoomServiceProvider(this);

    /**
     * The admins of the list as the panel shows them; entries without a user are left out.
     */
    public static List<SimpleUserInfo> convertAdminList(RoomAdminModule module, RoomAdminList adminList) {
        List<SimpleUserInfo> users = new ArrayList<>();
        if (adminList == null || adminList.list == null) {
            return users;
        }
        for (RoomMemberInfo member : adminList.list) {
            if (member == null || member.userInfo == null) {
                continue;
            }
            SimpleUserInfo user = new SimpleUserInfo();
            user.uid = member.userInfo.uid;
            user.nick = member.userInfo.nickName;
            user.logoUrl = member.userInfo.faceUrl;
            user.headKey = member.userInfo.face;
            users.add(user);
        }
        return users;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        roomAdminService = getComponentFactory().newBuilder(AccompanyUi.class).setView(getRootView()).build();
        roomAdminService.setHost(adminHost);
        getEventBus().observe(ShowRoomAdminListEvent.class, new RoomAdminListObserver(this));
    }

    public Context getHostContext() {
        return context;
    }

    public Context getRootContext() {
        return getRootView().getContext();
    }
}
