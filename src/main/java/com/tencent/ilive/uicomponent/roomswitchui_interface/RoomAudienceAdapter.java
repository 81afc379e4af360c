/*
 * Data side of the audience panel. Callers query user or rank lists and get the results back
 * through ISeverUIBack, and registered IUserUIEvent listeners receive enter, exit and rank
 * changes. It also supplies a logger, a report service and the panel's text configuration.
 */
package com.tencent.ilive.uicomponent.roomswitchui_interface;

import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import room.audience.ui.AudienceInfo;
import room.audience.ui.TextHolder;

import java.util.List;

//观众列表面板adapter，用于获取，回调和注册用户数据
public interface RoomAudienceAdapter {
    void queryUserList(long roomId, int sessionId, ISeverUIBack iSeverUIBack);
    void queryRankUserList(long anchorUin, long roomId, ISeverUIBack iSeverUIBack);
    void onExitRoom();
    void onEnterRoom();
    void registerUserChangeEvent(IUserUIEvent iEvent);
    Logger3 getLogger();
    ReportService getDataReporter();
    TextHolder getPanConfig();

    interface IUserUIEvent{
        /**
         * Each enter or exit carries its room id and a current popularity count.
         */
        void userEnter(long roomId, AudienceInfo audienceInfo2, int currentPopularity);
        void userExit(long roomId, AudienceInfo audienceInfo2, int currentPopularity);
        void userRankChanged(List<AudienceInfo> audienceInfo);
    }

    interface ISeverUIBack{
        /**
         * The list comes with isAllData and a total user count; a failure goes to onError with a
         * code and a message instead.
         */
        void onSuccess(List<AudienceInfo> audienceInfos, boolean isAllData, int totalUser);

        void onError(int errorCode, String msg);
    }
}
