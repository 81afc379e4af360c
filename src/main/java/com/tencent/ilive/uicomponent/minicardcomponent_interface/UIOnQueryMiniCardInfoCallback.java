package com.tencent.ilive.uicomponent.minicardcomponent_interface;

/**
 * Result of fetching the mini card of a user.
 */
public interface UIOnQueryMiniCardInfoCallback {
    void onFetchMiniCardSuccess(MiniCardUIModel respModel);

    void onFetchMiniCardFail(String errMsg);
}
