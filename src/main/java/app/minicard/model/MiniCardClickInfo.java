/*
 * Mutable holder with two public fields and no logic; both stay null until a caller assigns them.
 */
package app.minicard.model;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

public class MiniCardClickInfo {
    //用户信息
    public MiniCardUidInfo uidInfo;
    //点击入口来源
    public MiniCardClickFrom clickFrom;
}
