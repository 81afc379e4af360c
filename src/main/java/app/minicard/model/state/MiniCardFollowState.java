/*
 * Pairs a MiniCardUidInfo with a follow flag, which defaults to false.
 */
package app.minicard.model.state;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

public class MiniCardFollowState {
    public MiniCardUidInfo uidInfo;
    public boolean isFollowed;
}
