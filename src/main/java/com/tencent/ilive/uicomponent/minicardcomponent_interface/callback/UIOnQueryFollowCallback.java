package com.tencent.ilive.uicomponent.minicardcomponent_interface.callback;

/**
 * Result of asking whether the user of the mini card is followed.
 */
public interface UIOnQueryFollowCallback {
    void onQueryFollowSuccess(boolean isFollowed);

    void onQueryFollowFail(String errMsg);
}
