/*
 * Contract for the mini card UI. init receives the adapter that supplies data and services,
 * openMiniCard and dismissMiniCard show and hide the card, and the report reason dialog has its
 * own open and dismiss calls. Three setters register the follow callback, the card event callback
 * and the report reason callback.
 */
package com.tencent.ilive.uicomponent.minicardcomponent_interface;

import com.tencent.ilive.uicomponent.UIOuter;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardFollowCallback;

import app.minicard.model.MiniCardClickInfo;

/**
 * 小名片组件
 */
public interface MiniCardComponent extends UIOuter {

    /**
     * 初始化
     */
    void init(MiniCardAdapter miniCardAdapter);

    /**
     * 打开小名片
     *
     * @param miniCardClickInfo 打开小名片的数据
     */
    void openMiniCard(MiniCardClickInfo miniCardClickInfo);

    /**
     * 关闭小名片
     */
    void dismissMiniCard();

    /**
     * 打开举报原因弹框
     */
    void openReportReasonDialog();

    /**
     * 关闭举报原因弹框
     */
    void dismissReportReasonDialog();

    /**
     * 关注按钮回调
     */
    void setFollowCallback(MiniCardFollowCallback miniCardFollowCallback);

    /**
     * 小卡片事件回调器
     */
    void setMiniCardCallback(MiniCardCallback callback);

    /**
     * 举报原因回调
     */
    void setReportReasonCallback(ReportReasonCallback reportReasonCallback);

    /**
     * Each handler receives the isReport flag and a toast text; only onReasonClick also carries
     * the chosen reason, as an int.
     */
    interface ReportReasonCallback{
        /**
         * 选中举报原因
         */
        void onReasonClick(boolean isReport, int reportReason, String toast);

        /**
         * 选择其他举报原因
         */
        void onOtherClicked(boolean isReport, String toast);

        /**
         * 点击取消
         */
        void onCancelClicked(boolean isReport, String toast);

    }
}
