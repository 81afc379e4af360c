package com.tencent.ilive.uicomponent.anchorinfocomponentinterface;

/**
 * Clicks on the anchor header of the room: the head picture, the data area and the follow button.
 */
public interface AnchorInfoCallback {
    void onClickUserHead();

    void onDataShowAreaClick();

    void onFollowClick();
}
