package com.tencent.ilive.uicomponent.minicardcomponent_interface.callback;

/**
 * Result of a follow or unfollow from the mini card.
 */
public interface MiniCardFollowCallback {
    void onSuccess(long uid, boolean isFollowed);

    void onFail();
}
