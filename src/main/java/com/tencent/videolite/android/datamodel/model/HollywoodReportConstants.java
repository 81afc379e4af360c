/*
 * Groups the integer codes sent with reports: a platform id, VIP-opening sources, second-level
 * page sources, recharge sources, a payment-link source and a remark code. Each group is its own
 * numbering space, so the same number can appear in several groups. For example, 40 is both the
 * VIP-opening download code and the recharge download code, and 8 is the 1080P code in both
 * groups. Compare a code only against constants from its own group.
 */
package com.tencent.videolite.android.datamodel.model;

/**
 * Holds only static constant fields; nothing here is computed at run time.
 */
public class HollywoodReportConstants {

    /***
     * 统计的归属平台
     */
    public static final int PLATFORM = 24;

    /**
     * VIP开通来源：画质
     */
    public static final int VIP_OPEN_FROM_DEFINITION = 85;
    /***
     * VIP开通来源：画质设置
     */
    public static final int VIP_OPEN_FROM_DEFINITION_SETTING = 85;

    /**
     * VIP开通来源：跳广告
     */
    public static final int VIP_OPEN_FROM_SKIP_AD = 1;
    /**
     * VIP开通来源：播放器
     */
    public static final int VIP_OPEN_FROM_PLAYER = 2;
    /**
     * VIP开通来源：个人中心
     */
    public static final int VIP_OPEN_FROM_USER_CENTER = 3;
    /**
     * VIP开通来源：试看中
     */
    public static final int VIP_OPEN_FROM_TRY_SEEING_LS = 36;
    /**
     * VIP开通来源：试看结束之后
     */
    public static final int VIP_OPEN_FROM_TRY_SEE_END_LS = 37;
    /**
     * VIP开通来源：试看中(全屏)
     */
    public static final int VIP_OPEN_FROM_TRY_SEEING_FS = 38;
    /**
     * VIP开通来源：试看结束之后(全屏)
     */
    public static final int VIP_OPEN_FROM_TRY_SEE_END_FS = 39;
    /**
     * VIP开通来源：下载
     */
    public static final int VIP_OPEN_FROM_DOWNLOAD = 40;
    /**
     * VIP开通来源：1080P
     */
    public static final int VIP_OPEN_FROM_1080P = 8;

    /**
     * VIP开通来源：历史记录页面
     */
    public static final int VIP_OPEN_FROM_2ND_USER_CENTER_HISTORY = 16;


    /**
     * VIP开通的来源, 二级页面
     */
    public static final int VIP_OPEN_FROM_2ND_CHANNEL_PAGE = 1;  //二级频道页面
    /**
     * These second-level codes reuse low numbers that also appear among the VIP-opening sources
     * above; for example, 1 is also the skip-ad code.
     */
    public static final int VIP_OPEN_FROM_2ND_SEARCH = 6;        //搜索
    /**
     * 999 stands apart from the small sequential codes, which leaves room for more specific
     * second-level sources.
     */
    public static final int VIP_OPEN_FROM_2ND_OTHER = 999;        //其它


    /**
     * 充值来源：个人中心
     */
    public static final int VIDEO_JCE_PAY_VIP_PCENTER = 1;
    /**
     * 充值来源：试看(全屏)
     */
    public static final int VIDEO_JCE_PAY_VIP_TRY_SEE_FS = 2;
    /**
     * 充值来源：试看
     */
    public static final int VIDEO_JCE_PAY_VIP_TRY_SEE_LS = 3;
    /**
     * 充值来源：试看中(全屏)
     */
    public static final int VIDEO_JCE_PAY_VIP_TRY_SEEING_FS = 4;
    /**
     * 充值来源：试看中
     */
    public static final int VIDEO_JCE_PAY_VIP_TRY_SEEING_LS = 5;
    /**
     * 充值来源：非试看
     */
    public static final int VIDEO_JCE_PAY_VIP_NON_TRY_SEE_LS = 6;
    /**
     * 充值来源：非试看(全屏)
     */
    public static final int VIDEO_JCE_PAY_VIP_NON_TRY_SEE_FS = 7;
    /**
     * 充值来源：1080P
     */
    public static final int VIDEO_JCE_PAY_VIP_1080P = 8;//1080P
    /**
     * 充值来源：跳广告
     */
    public static final int VIDEO_JCE_PAY_VIP_SKIP_AD_LS = 9;
    /**
     * 充值来源：跳广告(全屏)
     */
    public static final int VIDEO_JCE_PAY_VIP_SKIP_AD_FS = 10;

    /**
     * 充值来源：下载
     */
    public static final int VIDEO_JCE_PAY_VIP_DOWNLOAD = 40;

    /***
     * 构建支付链接使用的来源
     */
    public static final int PAY_FROM_DOWNLOAD = 240; // 下载

    /**
     * 备注(充值流水)
     */
    public static final int REMARK_PAY_SERIAL = 43;
}
