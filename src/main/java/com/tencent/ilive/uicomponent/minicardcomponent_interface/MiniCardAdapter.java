/*
 * Host-supplied services that the mini card component works through. Three asynchronous queries
 * answer through the callbacks passed to them, and getters supply logging, login, session, toast,
 * reporting, the UI registry and two room-side services.
 */
package com.tencent.ilive.uicomponent.minicardcomponent_interface;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnFollowUserCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnQueryFollowCallback;

import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.sytato.roomadmin.RoomService;
import app.live.room.api.GiftResService;
import app.minicard.model.MiniCardUidPair;
import app.session.AppSession;
import live.uicomponent.UIComponentRegistry;

public interface MiniCardAdapter {

    void queryMiniCardInfo(MiniCardUidPair miniCardUidPair, UIOnQueryMiniCardInfoCallback queryMiniCardInfoCallback);
    void queryFollowStatus(MiniCardUidInfo fromUid, MiniCardUidInfo toUid, UIOnQueryFollowCallback queryFollowCallback);
    void performFollowUser(boolean isFollow, MiniCardUidInfo uidInfo, UIOnFollowUserCallback followUserCallback);
    Logger3 getLogger();
    LoginService2 getLoginService();
    AppSession getAppInfo();
    ToastHelper getToastUtil();
    ReportService getDataReporter();
    UIComponentRegistry getCustomUIConfigService();
    /**
     * Return types do not follow the method names here: getRoomService yields a GiftResService and
     * getSupervisionService yields a RoomService, so callers should go by the declared type.
     */
    GiftResService getRoomService();
    RoomService getSupervisionService();

}
