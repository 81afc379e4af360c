/*
 * Holds one snapshot of an anchor's profile in public final fields, set once by the full
 * constructor or copied from another instance. Each getter returns its field unchanged. Some
 * getters are alias names for the same field, so callers using either spelling see the same value.
 * No field is checked or defaulted, so any of them may be null if passed as null.
 */
package com.tencent.videolite.android.account.wrapper;

import com.tencent.qqlive.protocol.pb.AnchorInfo;

/**
 * The anchor profile of the live business: avatar, nick, ids and the creator, privilege,
 * authentication, e-commerce and withdrawal states from the server's AnchorInfo.
 */
public class LiveAccount {
    public final String avatarUrl;
    public final String nickName;
    public final AnchorInfo.PrivilegeStatus privilegeStatus;
    public final AnchorInfo.CreatorApplyPermission creatorApplyPermission;
    public final AnchorInfo.AuthenticationStatus authenticationStatus;
    public final AnchorInfo.ECommercePrivilegeStatus eCommercePrivilegeStatus;
    public final AnchorInfo.ECommerceAuthenticationStatus eCommerceAuthenticationStatus;
    public final AnchorInfo.WithdrawalStatus withdrawalStatus;
    /**
     * userId and vcuid are separate values; getAccountId and getVcuid both return vcuid, and
     * neither returns userId.
     */
    public final String userId;
    public final String vcuid;

    /**
     * Arguments are stored in parameter order. userId and vcuid are both Strings at the end, so
     * passing them in swapped order compiles and exchanges the two ids.
     */
    public LiveAccount(String avatarUrl, String nickName, AnchorInfo.PrivilegeStatus privilegeStatus,
                       AnchorInfo.CreatorApplyPermission creatorApplyPermission,
                       AnchorInfo.AuthenticationStatus authenticationStatus,
                       AnchorInfo.ECommercePrivilegeStatus eCommercePrivilegeStatus,
                       AnchorInfo.ECommerceAuthenticationStatus eCommerceAuthenticationStatus,
                       AnchorInfo.WithdrawalStatus withdrawalStatus, String userId, String vcuid) {
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
        this.privilegeStatus = privilegeStatus;
        this.creatorApplyPermission = creatorApplyPermission;
        this.authenticationStatus = authenticationStatus;
        this.eCommercePrivilegeStatus = eCommercePrivilegeStatus;
        this.eCommerceAuthenticationStatus = eCommerceAuthenticationStatus;
        this.withdrawalStatus = withdrawalStatus;
        this.userId = userId;
        this.vcuid = vcuid;
    }

    /**
     * Copies references field by field, so the new instance shares each value object with other; a
     * null other throws NullPointerException at the first field read.
     */
    public LiveAccount(LiveAccount other) {
        this(other.avatarUrl, other.nickName, other.privilegeStatus, other.creatorApplyPermission,
                other.authenticationStatus, other.eCommercePrivilegeStatus,
                other.eCommerceAuthenticationStatus, other.withdrawalStatus, other.userId, other.vcuid);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * An alias of getAvatarUrl; both read avatarUrl.
     */
    public String getHeadUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * An alias of getNickName with different capitalisation; both read nickName.
     */
    public String getNickname() {
        return nickName;
    }

    public AnchorInfo.PrivilegeStatus getPrivilegeStatus() {
        return privilegeStatus;
    }

    public AnchorInfo.CreatorApplyPermission getCreatorApplyPermission() {
        return creatorApplyPermission;
    }

    public AnchorInfo.AuthenticationStatus getAuthenticationStatus() {
        return authenticationStatus;
    }

    public AnchorInfo.ECommercePrivilegeStatus getECommercePrivilegeStatus() {
        return eCommercePrivilegeStatus;
    }

    public AnchorInfo.ECommerceAuthenticationStatus getECommerceAuthenticationStatus() {
        return eCommerceAuthenticationStatus;
    }

    public AnchorInfo.WithdrawalStatus getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getVcuid() {
        return vcuid;
    }

    /**
     * The creator account id is the vcuid.
     */
    public String getAccountId() {
        return vcuid;
    }
}
