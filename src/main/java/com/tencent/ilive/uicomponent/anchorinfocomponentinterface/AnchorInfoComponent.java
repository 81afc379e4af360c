/*
 * Declares the anchor info component's contract: init with an adapter and a callback, fill the
 * avatar, name and extra info, toggle visibility of parts, and push core data items, a total long
 * value and the follow state.
 */
package com.tencent.ilive.uicomponent.anchorinfocomponentinterface;

import com.tencent.ilive.uicomponent.UIOuter;

import chat.data.CoreServiceItem;

import java.util.ArrayList;

public interface AnchorInfoComponent extends UIOuter{

    void init(AnchorInfoAdapter adapter);

    void setCallback(AnchorInfoCallback callback);

    void fillAnchorHeadImg(String url);

    void setAnchorNameLayoutVisibility(int visibility);

    void setAnchorInfoEnable(boolean enable);

    @Deprecated
    void fillAnchorName(String nickName);

    void fillAnchorExtInfo(String extInfo);

    void setCoreDataLayoutVisibility(int visibility);

    void updateTotalTalveDex(long totalTalveDex);

    void updateCoreData(ArrayList<CoreServiceItem> arrayList);

    void updateFollowState(boolean followed);

}
