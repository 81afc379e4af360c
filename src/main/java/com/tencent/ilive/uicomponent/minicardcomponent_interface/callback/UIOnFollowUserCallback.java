package com.tencent.ilive.uicomponent.minicardcomponent_interface.callback;

/**
 * Result of following the user of the mini card.
 */
public interface UIOnFollowUserCallback {
    void onFollowUserSuccess();

    void onFollowUserFail(String errMsg);
}
