/*
 * Serializable view data for one mini card, whose derived getters decide what the card shows. They
 * settle the backdrop dim, whether the follow button and the id appear, and which action button
 * (none, manage or report) is shown along with its label. isSelf and the action logic require
 * clickedUid, myUid and anchorUid to be set.
 */
package com.tencent.ilive.uicomponent.minicardcomponent_interface;

import android.text.TextUtils;

import com.tencent.ilive.uicomponent.UIViewModel;

import java.io.Serializable;

/**
 * 小名片mvvm数据
 */
public class MiniCardUIModel implements UIViewModel, Serializable {

    public static int SAME_PLAT_STYLE = 1;
    public static int DIFF_PLAT_STYLE = 2;

    /**
     * Private, so outside callers see only the string from getActionText or the boolean from
     * isClickManageBtn.
     */
    private enum ActionBtnType implements Serializable {
        //无操作按钮
        EMPTY,

        //管理
        MANAGE,

        //举报
        REPORT
    }

    public MiniCardClickFrom clickFrom;

    //是否关注
    public boolean isFollowed;

    //大平台
    public int clientType;

    //被点击的用户信息
    public MiniCardUidInfo clickedUid;

    //主播uid
    public MiniCardUidInfo anchorUid;

    //本人uid
    public MiniCardUidInfo myUid;

    //是否是游客
    public boolean isGuest;

    // 热度值
    public long hotValue;

    //用户头像url
    public String logoUrl;

    //账号（用户）昵称
    public String userNick;

    //用户来源（附加信息）
    public String userFromStr = "";

    //hero等级
    public int heroValue;

    public int totalFans;

    //关注总数
    public int totalFollows;

    //用户性别（1：男，2：女，其他不展示）
    public int userGender;

    //常住市
    public String residentCity;

    public int styleType;

    //用户注册uid
    public long explicitUid;

    public int initialClientType;

    public float getDimAmount() {
        if (clickFrom == MiniCardClickFrom.ROOM_AUDIENCE_BOTTOM) {
            return 0.5f;
        }
        return 0;
    }

    public boolean isShowFollowBtn() {
        if (isGuest) {
            return false;
        } else {
            return !isSelf();
        }
    }

    /**
     * A null clickedUid or myUid throws NullPointerException here, and also in getActionBtnType
     * and, for non-guests, in isShowFollowBtn.
     */
    public boolean isSelf() {
        return clickedUid.uid == myUid.uid;
    }

    /**
     * The id shows only when a registered uid exists and clientType is 0.
     */
    public boolean isShowId() {
        return explicitUid != 0 && clientType == 0;
    }

    /**
     * The user's own card, or any card seen by a guest, gives EMPTY. The anchor or a room admin
     * viewing anyone but the anchor gets MANAGE. Every other case gives REPORT, for example an
     * admin tapping the anchor.
     */
    public ActionBtnType getActionBtnType() {
        if (isSelf() || isGuest) {
            return ActionBtnType.EMPTY;
        } else if ((myUid.uid == anchorUid.uid || myUid.mIsRoomAdmin) && clickedUid.uid != anchorUid.uid) {
            return ActionBtnType.MANAGE;
        }
        return ActionBtnType.REPORT;
    }

    public String getActionText() {
        ActionBtnType type = getActionBtnType();
        if (type == ActionBtnType.EMPTY) {
            return "";
        } else if (type == ActionBtnType.MANAGE) {
            return "管理";
        }
        return "举报";
    }

    public String getGender() {
        if (userGender == 1) {
            return "男";
        } else if (userGender == 2) {
            return "女";
        }
        return "";
    }

    /**
     * 无常住地时，以外星球替换
     *
     * @param showLine 是否在前面加间隔符
     */
    public CharSequence getResidentCity(boolean showLine) {
        // For example, a null or empty city with showLine true returns the placeholder prefixed by
        // a space, a middle dot and a space.
        String city;
        if (TextUtils.isEmpty(residentCity)) {
            city = "外星球";
        } else {
            city = residentCity;
        }
        if (showLine) {
            city = " \u00B7 " + city;
        }
        return city;
    }

    public boolean isClickManageBtn() {
        return getActionBtnType() == ActionBtnType.MANAGE;
    }
}
