/*
 * Receives paged anchor-list responses, folds them into the controller's shared list result and
 * pushes that result to the controller's result listeners. The first page resets the list before
 * building from the response, while later pages build on top of the anchors already held. On
 * success, either path schedules the next request using the response's polling interval. Listeners
 * are notified on every call, including failures and null responses, with the caller's error code
 * and message.
 */
package live.sytato.anchor;

import androidx.annotation.Nullable;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListResponse;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import app.live.room.FriendsListTypeMapper;

/**
 * 分页请求结果的接收类
 */
public class AnchorListPageCallback implements AnchorListPageListener {
    public final SytaToAnchorListModuleImpl controller;

    public AnchorListPageCallback(SytaToAnchorListModuleImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onFirstPage(
            @Nullable LiveSytaToAnchorListResponse responseData,
            LiveMicAnchorListType listType,
            int errorCode,
            @Nullable String errMsg) {
        //第一次请求时，首先去除所有的数据
        SytaToAnchorListModuleImpl.resetAnchorList(controller);
        // Logged at error level on every call, including when errorCode is 0.
        Logger2.getInstance().error(
                "SytaToAnchorListControllerService",
                "开播助手连麦数据",
                "onFirstPageData get error code"
                        + errorCode);
        if (responseData != null) {
            // Because resetAnchorList has just run, buildAnchorListData receives the anchors as
            // they stand after the reset.
            SytaToAnchorListModuleImpl.setAnchorListResult(
                    controller,
                    SytaToAnchorListModuleImpl.buildAnchorListData(
                            responseData,
                            SytaToAnchorListModuleImpl.getAnchorListResult(controller).getAnchors()));

            if (errorCode == 0) {
                // A missing polling_interval falls back to 5, so a response without one still
                // keeps polling at that interval.
                SytaToAnchorListModuleImpl.requestAnchorList(controller, responseData.polling_interval == null
                        ? 5 : responseData.polling_interval, listType);
                // The branch tests the controller's stored list type, not this call's listType
                // argument. A shield list shows the shielded anchors, and any other type turns on
                // refreshing of the dynamic state.
                if (SytaToAnchorListModuleImpl.getListType(controller) == LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD) {
                    SytaToAnchorListModuleImpl.getPollingService(controller).showShieldList();
                } else {
                    //刷新动态数据
                    SytaToAnchorListModuleImpl.getPollingService(controller).setRefreshing(true);
                }

            }
        }
        // Applied even when responseData is null, so listeners always receive the list type of the
        // page that was requested.
        SytaToAnchorListModuleImpl.getAnchorListResult(controller)
                .setFriendsListType(FriendsListTypeMapper.fromLiveMicAnchorListType(listType));
        SytaToAnchorListModuleImpl.notifyResultListeners(
                controller,
                SytaToAnchorListModuleImpl.getAnchorListResult(controller),
                errorCode,
                errMsg);
    }

    @Override
    public void onNextPage(
            @Nullable LiveSytaToAnchorListResponse responseData,
            LiveMicAnchorListType listType,
            int errorCode,
            @Nullable String errMsg) {
        Logger2.getInstance().error(
                "SytaToAnchorListControllerService",
                "开播助手连麦翻页数据",
                "onNextPageData get error code"
                        + errorCode);
        if (responseData != null) {
            // There is no reset here, so the new page is built together with the anchors already
            // in the result.
            SytaToAnchorListModuleImpl.setAnchorListResult(
                    controller,
                    SytaToAnchorListModuleImpl.buildAnchorListData(
                            responseData,
                            SytaToAnchorListModuleImpl.getAnchorListResult(controller).getAnchors()));
            if (errorCode == 0) {
                // Unlike the first page, the interval goes through PBParseUtils.read instead of an
                // explicit default of 5, and no shield or refresh step follows.
                SytaToAnchorListModuleImpl.requestAnchorList(controller, PBParseUtils.read(responseData.polling_interval), listType);
            }
        }
        SytaToAnchorListModuleImpl.getAnchorListResult(controller)
                .setFriendsListType(FriendsListTypeMapper.fromLiveMicAnchorListType(listType));
        SytaToAnchorListModuleImpl.notifyResultListeners(controller, SytaToAnchorListModuleImpl.getAnchorListResult(controller), errorCode, errMsg);
    }
}
